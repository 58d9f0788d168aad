/*
 * Static accessor that returns AppConfigStore's companion instance; it holds no state itself.
 */
package app.game.main.common.data.config;

import oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery.AppConfigStore;

public final class PhraseTotalConfig {
    private PhraseTotalConfig() {
    }

    /** The app's settings store. */
    public static AppConfigStore getPhraseTotalConfig() {
        return AppConfigStore.Companion.getInstance();
    }
}
