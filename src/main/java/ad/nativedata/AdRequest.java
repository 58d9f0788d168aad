/*
 * Pairs an ad item with the sid that picks its adapter; both are fixed at construction and only
 * read afterwards.
 */
package ad.nativedata;

/** A request to load an item through the adapter that its sid names. */
public class AdRequest {
    private final String sid;
    private final AdItem item;

    public AdRequest(String sid, AdItem item) {
        this.sid = sid;
        this.item = item;
    }

    public String getSid() {
        return sid;
    }

    public AdItem getItem() {
        return item;
    }
}
