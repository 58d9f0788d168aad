/*
 * Wraps a loaded AdItem for AdCache; its ecpm is read from the item on every call.
 */
package app.ad.impl.api.model;

import ad.nativedata.AdItem;

/** A loaded ad waiting in the cache. */
public class AdCacheItem {
    private final AdItem item;

    public AdCacheItem(AdItem item) {
        this.item = item;
    }

    public AdItem getItem() {
        return item;
    }

    public int getEcpm() {
        return item.getEcpm();
    }
}
