/*
 * event records each name and its params map.
 */
package com.vimedia.tj;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for the TJ analytics backend: keeps every event it is handed, with its params. */
public final class TJManager {
    private static final TJManager instance = new TJManager();

    public final List<String> names = new ArrayList<>();
    public final List<HashMap<String, String>> params = new ArrayList<>();

    public static TJManager getInstance() {
        return instance;
    }

    public synchronized void event(Context context, String event, HashMap<String, String> map) {
        names.add(event);
        params.add(map);
    }
}
