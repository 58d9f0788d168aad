/*
 * Keeps statuses, events and open positions in public static collections; isAdOpen answers from
 * that set.
 */
package com.vimedia.core.kinetic.jni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the ad SDK's native side (its library cannot load here). It keeps what it is
 * handed, so a test can see it.
 */
public final class ADNative {
    public static final HashMap<Integer, Integer> statuses = new HashMap<>();
    public static final HashMap<Integer, Integer> lockStatuses = new HashMap<>();
    public static final List<String> events = new ArrayList<>();
    public static final Set<String> openPositions = new HashSet<>();
    public static int debug = 0;
    public static boolean fullScreenAdShowing = false;

    private ADNative() {
    }

    public static synchronized void nativeSetSourceItemStatus(int id, int status) {
        statuses.put(id, status);
    }

    public static synchronized void nativeLockStatusChange(int id, int status) {
        lockStatuses.put(id, status);
    }

    public static synchronized void nativeEventChanged(String json) {
        events.add(json);
    }

    public static synchronized boolean isAdOpen(String position) {
        return openPositions.contains(position);
    }

    public static void setDebug(int value) {
        debug = value;
    }

    public static void nativeFullScreenAdChanged(boolean showing) {
        fullScreenAdShowing = showing;
    }
}
