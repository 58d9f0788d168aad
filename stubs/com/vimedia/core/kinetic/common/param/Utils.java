/*
 * setDB only stores the value.
 */
package com.vimedia.core.kinetic.common.param;

import android.os.SystemClock;

/** Stand-in for the ad SDK's Utils: the clock, and the debug flag it is handed. */
public final class Utils {
    public static int debug = 0;

    private Utils() {
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void setDB(int value) {
        debug = value;
    }
}
