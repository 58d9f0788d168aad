/*
 * Two trackEvent overloads: a bare event name, or a name with string parameters.
 */
package com.base.common.stats;

import java.util.Map;

/** The analytics sink every event facade hands its events to. */
public interface EventTracker {
    void trackEvent(String event);

    void trackEvent(String event, Map<String, String> map);
}
