/*
 * Exposes one remote ad position's name through the common Position interface. AdDataWrapper
 * creates one for each entry of the position list.
 */
package ad.wrapper;

import kotlin.jvm.internal.Intrinsics;

import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;

public final class AdPositionWrapper implements AdData.Position {

    public final AdInfo.Position adp;

    public AdPositionWrapper(AdInfo.Position adp) {
        Intrinsics.checkNotNullParameter(adp, "adp");
        this.adp = adp;
    }

    @Override
    public String getName() {
        String name = this.adp.getName();
        // A null name throws here rather than being returned.
        Intrinsics.checkNotNullExpressionValue(name, "adp.name");
        return name;
    }

}
