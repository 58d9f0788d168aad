/*
 * Registers an ARouter provider under its route path. It holds no state, and its init does
 * nothing.
 */
package router.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

@Route(path = "/ad_biz_xyx/api_xyx_click")
public final class XyxClickProvider implements IProvider {
    @Override
    public void init(Context context) {

    }
}
