package ad.wrapper;

import O00000O.o0000OOO.oO000Oo.o0OOo0o_2;

import com.base.common.ad.model.AdConfig;
import com.data.ad.remote.bean.RemoteConfig;

public final class ConfigWrapper implements AdConfig {

    public final RemoteConfig config;

    public ConfigWrapper(RemoteConfig mmConfig) {
        o0OOo0o_2.oo00000(mmConfig, "mmConfig");
        this.config = mmConfig;
    }

    @Override
    public String getValue(String key, String def) {
        o0OOo0o_2.oo00000(key, "key");
        o0OOo0o_2.oo00000(def, "def");
        String value = this.config.getString(key, def);
        // A null from the remote config becomes an empty string rather than def, so callers never
        // receive null.
        return value != null ? value : "";
    }

}
