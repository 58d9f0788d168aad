/*
 * findAdInfo asks config.findAdData for the position named from with index 0, 1, 2 and so on until
 * it returns null. It returns the sid, agent and code of the first entry whose type equals the
 * given type. Null means there is no config yet or no entry of that type.
 */
package sdk.ad.common.common.cache;

import app.ad.base.service.provider.AdManagerHolder;
import app.ad.base.service.provider.model.entity.AdConfig;
import app.ad.base.service.provider.model.entity.AdData;

/** Finds an ad position's source (sid, agent, code) in the app's ad config. */
public final class AdCacheManager {

    public AdInfo findAdInfo(String from, String type) {
        AdConfig config = AdManagerHolder.instance.getManager().getAdConfig();
        if (config == null) {
            return null;
        }
        AdData data;
        for (int i = 0; (data = config.findAdData(from, i)) != null; i++) {
            // equals is called on data.getType(), so that value must not be null; a null type
            // argument simply matches nothing.
            if (data.getType().equals(type)) {
                return new AdInfo(data.getSid(), data.getAgent(), data.getCode());
            }
        }
        return null;
    }

    public static final class AdInfo {
        private final String sid;
        private final String agent;
        private final String code;

        public AdInfo(String sid, String agent, String code) {
            this.sid = sid;
            this.agent = agent;
            this.code = code;
        }

        public String getSid() {
            return sid;
        }

        public String getAgent() {
            return agent;
        }

        public String getCode() {
            return code;
        }
    }
}
