/*
 * Robolectric tests of AdItem. item builds an item from a params map. The tests drive it through
 * register, load, show, click, close and destroy, check that its status only moves forward, and
 * inspect the events recorded by TrackManager, TJManager, ADManager and ADNative, which are shared
 * across tests.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.tj.TJManager;
import com.vimedia.track.TrackManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ad.nativedata.AdItem;
import ad.nativedata.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class AdItemTest {

    /**
     * Each test uses its own id, so entries keyed by id in the shared ADManager and ADNative maps
     * from one test cannot satisfy another test's assertions.
     */
    private static AdItem item(int id, String openType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("status", "" + AdItem.STATUS_INIT);
        params.put("type", "video");
        params.put("openType", openType);
        params.put("agent", "a");
        params.put("code", "c");
        params.put("sid", "s" + id);
        return new AdItem(params);
    }

    @Test
    public void itemGoesThroughItsLifeAndTellsTheSdk() {
        // The flag is shared between tests; it is switched on here and switched off at the end so
        // later tests see it off.
        AdSdkManager.getInstance().fullScreenAdCallbackEnabled = true;
        AdItem item = item(21, "video");
        item.registerAd();
        assertTrue(ADManager.getInstance().items.contains(item));

        item.onLoadSuccess();
        assertEquals(AdItem.AdStatus.LOADSUCC, item.adStatus);
        // After a successful load the native side holds STATUS_LOADING, while the item's own
        // status is LOADSUCC.
        assertEquals(AdItem.STATUS_LOADING, (int) ADNative.statuses.get(21));
        item.showAd();
        assertEquals(AdItem.AdStatus.SHOW, item.adStatus);
        assertTrue(ADManager.getInstance().fullScreenAdShowing);
        assertTrue(ADNative.fullScreenAdShowing);
        item.onClick();
        assertEquals("clicked", ADManager.getInstance().lastEvent.get(21));
        item.onClose();
        // Closing clears the full-screen flag on both ADManager and ADNative and leaves the native
        // status at STATUS_SHOWN_READY.
        assertFalse(ADManager.getInstance().fullScreenAdShowing);
        assertFalse(ADNative.fullScreenAdShowing);
        assertEquals(AdItem.STATUS_SHOWN_READY, (int) ADNative.statuses.get(21));
        item.destroy();
        assertFalse(ADManager.getInstance().items.contains(item));
        AdSdkManager.getInstance().fullScreenAdCallbackEnabled = false;
    }

    @Test
    public void statusOnlyMovesForward() {
        AdItem item = item(22, "banner");
        item.updateStatus(AdItem.AdStatus.LOADSUCC);
        // A failure reported after LOADSUCC is ignored: the status stays and errorMessage stays
        // empty.
        item.markLoadFailed("late");
        assertEquals(AdItem.AdStatus.LOADSUCC, item.adStatus);
        assertEquals("", item.errorMessage);
        item.updateStatus(AdItem.AdStatus.SHOW);
        // Moving back from SHOW to LOADDATA is refused as well.
        item.updateStatus(AdItem.AdStatus.LOADDATA);
        assertEquals(AdItem.AdStatus.SHOW, item.adStatus);

        AdItem failed = item(23, "banner");
        failed.markLoadFailed("e1");
        // The message joins agent, type and reason with underscores: a, video and e1 give
        // a_video_e1.
        assertEquals("a_video_e1", failed.errorMessage);
    }

    @Test
    public void emptyJsonGivesNoItem() {
        assertTrue(new AdItem().parseParams("{}").isEmpty());
        assertFalse(new AdItem().updateFromJson("{}"));
    }

    @Test
    public void thirdClickReportsAMultiClickOnce() {
        AdItem item = item(24, "banner");
        // Counts are compared as differences because TrackManager's name list is shared across
        // tests.
        int before = Collections.frequency(TrackManager.getInstance().names, "ad_multi_click");
        for (int i = 0; i < 5; i++) {
            item.onClick();
        }
        // Five clicks add exactly one ad_multi_click, and the item ends in CLICKED.
        assertEquals(before + 1, Collections.frequency(TrackManager.getInstance().names, "ad_multi_click"));
        assertEquals(AdItem.AdStatus.CLICKED, item.adStatus);
    }

    @Test
    public void trackMapClampsTheLoadDurationAndExtrasWin() throws Exception {
        AdItem item = item(25, "banner");
        item.updateStatus(AdItem.AdStatus.LOADSUCC);
        // A start time 10 s in the future gives a negative elapsed time, which is reported as 0.
        item.loadStartTime = SystemClock.elapsedRealtime() + 10000;
        assertEquals("0", item.toTrackMap().get("ad_load_duration"));
        item.loadStartTime = SystemClock.elapsedRealtime() - 400000;
        // 400000 ms elapsed is capped at 300000.
        assertEquals("300000", item.toTrackMap().get("a_c_duration"));
        item.extras = new ArrayMap<>();
        item.extras.put("ecpm", "99");
        item.extras.put("ad_sid", "x");
        JSONObject json = new JSONObject(item.toJsonString());
        // Values from extras replace the item's own values in the JSON, and the clamped duration
        // is still included.
        assertEquals("99", json.getString("ecpm"));
        assertEquals("x", json.getString("ad_sid"));
        assertEquals("300000", json.getString("ad_load_duration"));
    }

    @Test
    public void splashShowSendsTwoEvents() {
        List<String> names = TrackManager.getInstance().names;
        int tracked = names.size();
        int tj = TJManager.getInstance().names.size();
        // One splash SHOW adds dnwx_self_ad and then dnwx_ad to TrackManager, the first carrying
        // ad_sid s2, plus two TJManager events.
        AdItem.reportStatus("splash", AdItem.AdStatus.SHOW, "splash");
        assertEquals(tracked + 2, names.size());
        assertEquals("dnwx_self_ad", names.get(tracked));
        assertEquals("dnwx_ad", names.get(tracked + 1));
        assertEquals("s2", TrackManager.getInstance().params.get(tracked).get("ad_sid"));
        assertEquals(tj + 2, TJManager.getInstance().names.size());
    }
}
