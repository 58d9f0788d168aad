/*
 * Each trackEvent call builds a new parameter map holding only ad_sid and passes the event name
 * through unchanged.
 */
package ad.nativedata;

import java.util.HashMap;

import stats.tj.TjAnalytics;

/** Sends an ad source's event, with its sid, to the analytics sink. */
public class AdTracker {
    private final com.base.common.stats.EventTracker sink = new TjAnalytics();

    public void trackEvent(String sid, String event) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ad_sid", sid);
        sink.trackEvent(event, params);
    }
}
