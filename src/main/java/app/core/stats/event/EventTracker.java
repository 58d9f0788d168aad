/*
 * Singleton facade over one shared sink: logEvent sends the name alone, and logEventWithParams
 * passes the caller's map through unchanged.
 */
package app.core.stats.event;

import java.util.Map;

import stats.tj.TjAnalytics;

/** Event facade of the cleanup screens; hands each event to the analytics sink. */
public final class EventTracker {
    public static final EventTracker instance = new EventTracker();

    private final com.base.common.stats.EventTracker sink = new TjAnalytics();

    public void logEvent(String name) {
        sink.trackEvent(name);
    }

    public void logEventWithParams(String name, Map<String, String> params) {
        sink.trackEvent(name, params);
    }
}
