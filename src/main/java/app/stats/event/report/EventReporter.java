/*
 * Keeps one TjAnalytics tracker inside the static Companion, so every call through
 * EventReporter.Companion.onEvent reaches that same tracker instance with the bare event name.
 */
package app.stats.event.report;

import com.base.common.stats.EventTracker;

import stats.tj.TjAnalytics;

/** Event facade of the wallpaper screens; hands each event to the analytics sink. */
public final class EventReporter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final EventTracker sink = new TjAnalytics();

        private Companion() {
        }

        public void onEvent(String name) {
            sink.trackEvent(name);
        }
    }
}
