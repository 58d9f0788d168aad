package ad.wrapper;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;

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
        o0OOo0o_2.oo00000(ads, "ads");
        this.ads = ads;
    }

    @Override
    public String getName() {
        // The name is read from the wrapped slot on every call and never cached, so later changes
        // show through.
        String name = this.ads.getName();
        o0OOo0o_2.o0oo0o0(name, "ads.name");
        return name;
    }

}
