/*
 * The binder sets the item that this data returns.
 */
package com.vimedia.ad.nat;

import ad.nativedata.AdItem;

/** Stand-in for the ad SDK's native ad data: a title, bound to the item that shows it. */
public class NativeData {
    private final String title;
    private AdItem item;

    public NativeData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public AdItem getItem() {
        return item;
    }

    /** The binder of this data. */
    public Binder ooOoo000() {
        return new Binder();
    }

    public final class Binder {
        /** Binds the data to the item. */
        public void o0o0O0(AdItem adItem) {
            item = adItem;
        }
    }
}
