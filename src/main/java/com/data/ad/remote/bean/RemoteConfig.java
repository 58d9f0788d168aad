/*
 * Reads string settings from a map kept by reference, so later changes the caller makes to that
 * map show up in getString.
 */
package com.data.ad.remote.bean;

import java.util.Map;

/** Remote config values by key. */
public class RemoteConfig {
    private final Map<String, String> values;

    public RemoteConfig(Map<String, String> values) {
        this.values = values;
    }

    /** The value stored under key (which may be null), or def when the key is absent. */
    public String getString(String key, String def) {
        return values.containsKey(key) ? values.get(key) : def;
    }
}
