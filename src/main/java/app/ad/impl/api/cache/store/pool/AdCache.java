/*
 * Every method locks the singleton. put appends to a per-id list that is created on first use, and
 * reads never remove entries.
 */
package app.ad.impl.api.cache.store.pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.impl.api.model.AdCacheItem;

/** Loaded ads per config id, in the order they came. */
public final class AdCache {
    private static final AdCache instance = new AdCache();

    private final HashMap<Integer, List<AdCacheItem>> caches = new HashMap<>();

    public static AdCache getInstance() {
        return instance;
    }

    public synchronized void put(int id, AdCacheItem item) {
        caches.computeIfAbsent(id, k -> new ArrayList<>()).add(item);
    }

    public synchronized boolean hasCache(int id) {
        List<AdCacheItem> list = caches.get(id);
        return list != null && !list.isEmpty();
    }

    /** The oldest cached ad of that id, or null. */
    public synchronized AdCacheItem getCache(int id) {
        // getCache peeks without removing, so repeated calls return the same item until the list
        // changes.
        return hasCache(id) ? caches.get(id).get(0) : null;
    }

    public synchronized List<AdCacheItem> getCaches(int id) {
        // Returns the stored list itself, or null for an id that was never put.
        return caches.get(id);
    }
}
