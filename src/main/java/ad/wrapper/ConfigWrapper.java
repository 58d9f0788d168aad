/*
 * Backs the common AdConfig lookup with a remote config object, passing the key and default
 * straight through.
 */
package ad.wrapper;

import kotlin.jvm.internal.Intrinsics;

import com.base.common.ad.model.AdConfig;
import com.data.ad.remote.bean.RemoteConfig;

public final class ConfigWrapper implements AdConfig {

    public final RemoteConfig config;

    public ConfigWrapper(RemoteConfig mmConfig) {
        Intrinsics.checkNotNullParameter(mmConfig, "mmConfig");
        this.config = mmConfig;
    }

    @Override
    public String getValue(String key, String def) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(def, "def");
        String value = this.config.getString(key, def);
        // A null lookup result becomes an empty string, so callers never receive null.
        return value != null ? value : "";
    }

}
