/*
 * Robolectric tests that drive AdSdkManager with JSON ad params. They cover loading and opening
 * through the plain adapter, a msg item opened as a banner, and an unknown agent. idle runs the
 * main looper's queued work after each call, so the assertions see the results of work the manager
 * posted there.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.plain.PlainAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.nativedata.AdItem;
import ad.nativedata.AdSdkManager;
import ad.nativedata.AdStatsRecorder;
import ad.nativedata.ReportManager;

@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adsLoadOpenAndCloseThroughTheAdapterFromAssets() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdSdkManager manager = AdSdkManager.getAdSdkManager();
        PlainAdapter adapter = (PlainAdapter) manager.findAdapter("plain");
        assertNotNull(adapter);
        // Building and setting up the activity is enough for the manager to report it as the
        // current activity.
        assertSame(activity, manager.getCurrentActivity());

        manager.loadAdFromJson("{\"id\":\"3\",\"agent\":\"Plain\",\"type\":\"msg\",\"sid\":\"s1\",\"status\":\"1\"}");
        idle();
        // A msg load stores native data under id 3, marks the item LOADSUCC and counts a load for
        // type msg.
        assertNotNull(manager.nativeDataArray.get(3));
        assertEquals(AdItem.AdStatus.LOADSUCC, manager.getAdParamById(3).adStatus);
        assertTrue(ReportManager.getInstance().loads.get("msg") > 0);

        String banner = "{\"id\":\"4\",\"agent\":\"Plain\",\"type\":\"banner\",\"sid\":\"s2\","
                + "\"positionName\":\"banner\",\"openType\":\"banner\",\"status\":\"1\"}";
        manager.loadAdFromJson(banner);
        idle();
        // The banner show count is read before opening, since AdStatsRecorder is shared across
        // tests.
        int shows = AdStatsRecorder.getInstance().shows.getOrDefault("banner", 0);
        manager.openAdFromJson(banner);
        idle();
        AdItem item = manager.getAdParamById(4);
        // Containers are kept per activity, keyed by the activity's hashCode as a string, and then
        // by position name.
        FrameLayout container = manager.containerViews.get("" + activity.hashCode()).get("banner");
        // The container's first child is the very view the adapter made for id 4.
        assertSame(adapter.views.get(4), container.getChildAt(0));
        assertEquals(AdItem.AdStatus.SHOW, item.adStatus);
        assertEquals("show", ADManager.getInstance().lastEvent.get(4));
        assertEquals(shows + 1, (int) AdStatsRecorder.getInstance().shows.get("banner"));

        // Closing reaches the adapter with this item and empties the banner container.
        manager.closeAdByParam(banner);
        idle();
        assertTrue(adapter.closed.contains(item));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void msgBannerOpensOnlyWhileItsNativeDataIsThere() {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        AdSdkManager manager = AdSdkManager.getAdSdkManager();
        manager.loadAdFromJson("{\"id\":\"6\",\"agent\":\"Plain\",\"type\":\"msg\",\"sid\":\"s6\","
                + "\"positionName\":\"banner\",\"openType\":\"banner\",\"status\":\"1\"}");
        idle();
        AdItem item = manager.getAdParamById(6);
        // openAD with a null callback still returns true when the ad opens.
        assertTrue(manager.openAD(item, null));
        // the show used the native data up: a second open before a fresh load shows nothing
        assertFalse(manager.openAD(item, null));
    }

    @Test
    public void unknownAgentReportsALoadError() {
        AdSdkManager manager = AdSdkManager.getAdSdkManager();
        manager.loadAdFromJson("{\"id\":\"5\",\"agent\":\"Nobody\",\"type\":\"video\",\"sid\":\"s5\",\"status\":\"1\"}");
        idle();
        AdItem item = manager.getAdParamById(5);
        // An agent with no adapter fails the load and reports the message below for id 5. The
        // item's numeric status is left at STATUS_REQUESTED.
        assertEquals(AdItem.AdStatus.LOADFAIL, item.adStatus);
        assertEquals("not find this platform : Nobody", ADManager.getInstance().lastReport.get(5).msg);
        assertEquals(AdItem.STATUS_REQUESTED, item.getStatus());
    }
}
