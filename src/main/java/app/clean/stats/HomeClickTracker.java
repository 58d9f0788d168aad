/*
 * Records home-screen analytics. Each method sends one fixed event name through the shared
 * EventTracker, and only onSetupClick attaches a parameter.
 */
package app.clean.stats;

import app.core.stats.event.EventTracker;

import androidx.collection.ArrayMap;

import org.jetbrains.annotations.NotNull;

public final class HomeClickTracker {

    /**
     * A single shared instance; the class holds no state, so every caller logs through the same
     * object.
     */
    @NotNull
    public static final HomeClickTracker instance = new HomeClickTracker();

    public final void onCleanShow() {
        EventTracker.instance.logEvent("clean_show");
    }

    public final void onCleanClick() {
        EventTracker.instance.logEvent("home_clean_click");
    }

    public final void onCleanCleanClick() {
        EventTracker.instance.logEvent("home_clean_clean_click");
    }

    public final void onCleanIconClick() {
        EventTracker.instance.logEvent("home_clean_iconclean_click");
    }

    public final void onSetupClick(@NotNull String type) {
        // A new map is built on each call and carries the setup type under the key "type".
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", type);
        EventTracker.instance.logEventWithParams("home_setup_click", params);
        params.clear();
    }

    public final void onIconCleanClick() {
        EventTracker.instance.logEvent("home_iconclean_click");
    }

    public final void onAuthorityClick() {
        EventTracker.instance.logEvent("home_authority_click");
    }
}
