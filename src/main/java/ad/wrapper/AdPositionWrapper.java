package ad.wrapper;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;

import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;

/**
 * Presents a remote position as an AdData.Position; its name is read from adp on each call.
 */
public final class AdPositionWrapper implements AdData.Position {

    public final AdInfo.Position adp;

    public AdPositionWrapper(AdInfo.Position adp) {
        o0OOo0o_2.oo00000(adp, "adp");
        this.adp = adp;
    }

    @Override
    public String getName() {
        String name = this.adp.getName();
        o0OOo0o_2.o0oo0o0(name, "adp.name");
        return name;
    }

}
