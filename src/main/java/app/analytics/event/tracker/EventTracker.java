/*
 * Static-only facade: each track call builds a fresh map holding just scene_id and sends it with
 * the event key through one shared sink.
 */
package app.analytics.event.tracker;

import java.util.HashMap;

import stats.tj.TjAnalytics;

/** Event facade of the scene screens; hands each event, with its scene id, to the analytics sink. */
public final class EventTracker {
    private static final com.base.common.stats.EventTracker sink = new TjAnalytics();

    private EventTracker() {
    }

    public static void track(String key, String sceneId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("scene_id", sceneId);
        sink.trackEvent(key, params);
    }
}
