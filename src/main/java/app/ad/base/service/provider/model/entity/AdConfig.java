/*
 * Config model read by Gson: timeouts starts as an empty map, and findAdData searches slots in
 * file order.
 */
package app.ad.base.service.provider.model.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ad config: the slots, and the default load timeout of each ad type. */
public class AdConfig {
    private Map<String, Long> timeouts = new HashMap<>();
    private List<AdData> slots;

    public Map<String, Long> getTimeouts() {
        return timeouts;
    }

    /** The index-th slot of that name, or null. */
    public AdData findAdData(String name, int index) {
        int found = 0;
        for (AdData data : slots) {
            // found counts only matching names and is compared before it is incremented, so in
            // slots [A, B, A], findAdData(A, 1) returns the third.
            if (data.getName().equals(name) && found++ == index) {
                return data;
            }
        }
        return null;
    }
}
