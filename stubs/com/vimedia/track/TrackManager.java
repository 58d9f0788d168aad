/*
 * event records each id and its params map.
 */
package com.vimedia.track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for the ad SDK's event tracker: keeps every event it is handed, with its params. */
public final class TrackManager {
    private static final TrackManager instance = new TrackManager();

    public final List<String> names = new ArrayList<>();
    public final List<HashMap<String, String>> params = new ArrayList<>();

    public static TrackManager getInstance() {
        return instance;
    }

    public synchronized void event(String id, HashMap<String, String> map) {
        names.add(id);
        params.add(map);
    }
}
