/*
 * Gives the app one Manager through the Companion instance. The Manager reads the ad config from
 * assets with Gson on first use, keeps it, and derives default load timeouts from it. Every later
 * getAdConfig call returns the same object, or null when the read failed.
 */
package app.ad.base.service.provider;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.ad.base.service.provider.model.entity.AdConfig;
import app.base.core.lib.util.context.AppContext;
import app.ad.base.service.log.AdLogger;

public final class AdManagerHolder {
    public static final Companion instance = new Companion();

    public static final class Companion {
        private final Manager manager = new Manager();

        private Companion() {
        }

        public Manager getManager() {
            return manager;
        }
    }

    /** Holds the ad config, read once from the asset ad_config.json. */
    public static final class Manager {
        private AdConfig adConfig;
        private boolean read;

        public synchronized AdConfig getAdConfig() {
            if (!read) {
                // Set before the read, so a failed read is never retried and later calls return
                // null; only IOException is caught, and anything else reaches the first caller.
                read = true;
                try (Reader reader = new InputStreamReader(
                        AppContext.Companion.getContext().getAssets().open("ad_config.json"), StandardCharsets.UTF_8)) {
                    adConfig = new Gson().fromJson(reader, AdConfig.class);
                } catch (IOException e) {
                    AdLogger.DEFAULT.log("AdImpl", "ad_config.json not read", e);
                }
            }
            return adConfig;
        }

        /** The default load timeout of an ad type, 0 when the config names none. */
        public long getDefaultTimeout(String type) {
            AdConfig config = getAdConfig();
            Long timeout = config != null ? config.getTimeouts().get(type) : null;
            // With timeouts {splash=5000}, splash gives 5000 and banner gives 0.
            return timeout != null ? timeout : 0L;
        }
    }
}
