/*
 * Holds one TjAnalytics tracker in the eager singleton INSTANCE; report passes each event name to
 * it unchanged, with no parameter map.
 */
package com.analytics.core.event;

import com.base.common.stats.EventTracker;

import stats.tj.TjAnalytics;

/** Event facade of the lottery and idiom screens; hands each event to the analytics sink. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private final EventTracker sink = new TjAnalytics();

    private EventReporter() {
    }

    public void report(String name) {
        sink.trackEvent(name);
    }
}
