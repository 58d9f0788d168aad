/*
 * Singleton that tallies shows and clicks in two maps keyed by ad type, and forwards multi-click
 * reports to TrackManager as the ad_multi_click event.
 */
package ad.nativedata;

import com.vimedia.track.TrackManager;

import java.util.HashMap;

/** Counts ad shows and clicks per ad type and reports repeated clicks. */
public final class AdStatsRecorder {
    private static final AdStatsRecorder instance = new AdStatsRecorder();

    public final HashMap<String, Integer> shows = new HashMap<>();
    public final HashMap<String, Integer> clicks = new HashMap<>();

    public static AdStatsRecorder getInstance() {
        return instance;
    }

    public void reportMultiClick(HashMap<String, String> params) {
        TrackManager.getInstance().event("ad_multi_click", params);
    }

    public synchronized void onClick(String type) {
        // merge puts 1 for an unseen type and adds 1 otherwise, so two onClick("banner") calls
        // leave clicks at {banner=2}.
        clicks.merge(type, 1, Integer::sum);
    }

    public synchronized void onShow(String type) {
        shows.merge(type, 1, Integer::sum);
    }
}
