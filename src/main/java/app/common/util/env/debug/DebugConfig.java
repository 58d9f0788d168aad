/*
 * Reads FLAG_DEBUGGABLE from the app's ApplicationInfo on every call, so it reflects the
 * debuggable setting of the installed build's manifest.
 */
package app.common.util.env.debug;

import android.content.pm.ApplicationInfo;

import com.framework.core.base.lib.app.BaseApp;

public final class DebugConfig {
    private DebugConfig() {
    }

    /** Whether the app is debuggable. */
    public static boolean isDebug() {
        return (BaseApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
