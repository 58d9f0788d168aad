/*
 * Sends an ad_open event to TrackManager with a copy of params, so the caller's later changes to
 * params do not alter the map passed on.
 */
package sdk.adsdk.core.host.stats;

import com.vimedia.track.TrackManager;

import java.util.HashMap;

/** Records each opened ad's params with the ad tracker. */
public final class AdStatistics {
    private AdStatistics() {
    }

    public static void record(HashMap<String, String> params) {
        TrackManager.getInstance().event("ad_open", new HashMap<>(params));
    }
}
