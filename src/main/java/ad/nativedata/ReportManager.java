/*
 * Singleton load counter: recordLoad adds 1 to the type's entry, creating it at 1, under the
 * instance lock.
 */
package ad.nativedata;

import java.util.HashMap;

/** Counts ad loads per ad type. */
public final class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public final HashMap<String, Integer> loads = new HashMap<>();

    public static ReportManager getInstance() {
        return instance;
    }

    public synchronized void recordLoad(String type) {
        loads.merge(type, 1, Integer::sum);
    }
}
