/*
 * Exposes one remote slot's name through the common Slot interface, reading it again on each call.
 */
package ad.wrapper;

import kotlin.jvm.internal.Intrinsics;

import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;

/**
 *
 * 单个广告位
 *
 */
public final class AdNameWrapper implements AdData.Slot {

    public final AdInfo.Slot ads;

    public AdNameWrapper(AdInfo.Slot ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.ads = ads;
    }

    @Override
    public String getName() {
        String name = this.ads.getName();
        // A null name throws here instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(name, "ads.name");
        return name;
    }

}
