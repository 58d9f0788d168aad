/*
 * Drives three trackers and TjAnalytics, then reads the event names and param maps that the
 * TJManager stub recorded to check what reached it. Every event gets common params such as package
 * and version_name.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.framework.core.base.lib.app.BaseApp;
import com.vimedia.tj.TJManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.clean.stats.HomeClickTracker;
import app.wallpaper.effect.tracking.AnalyticsEvents;
import oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery.EventTracker;
import stats.tj.TjAnalytics;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * The last recorded name; this throws if nothing has been recorded.
     */
    private static String lastName() {
        List<String> names = TJManager.getInstance().names;
        return names.get(names.size() - 1);
    }

    private static HashMap<String, String> lastParams() {
        List<HashMap<String, String>> params = TJManager.getInstance().params;
        return params.get(params.size() - 1);
    }

    @Test
    public void homeClickReachesTjWithTypeAndCommonParams() {
        HomeClickTracker.instance.onSetupClick("wifi");
        assertEquals("home_setup_click", lastName());
        assertEquals("wifi", lastParams().get("type"));
        assertEquals(BaseApp.getContext().getPackageName(), lastParams().get("package"));
        HomeClickTracker.instance.onCleanShow();
        assertEquals("clean_show", lastName());
        // The show event carries no type key, so the type param belongs to one event and is not
        // left over from the previous call.
        assertNull(lastParams().get("type"));
    }

    @Test
    public void wallpaperEventReachesTj() {
        AnalyticsEvents.INSTANCE.trackScanPageShow();
        assertEquals("Z_scan_page_show", lastName());
    }

    @Test
    public void lotteryEventReachesTj() {
        EventTracker.INSTANCE.reportIdiomChooseWordClick();
        assertEquals("idiom_chooseword_click", lastName());
    }

    @Test
    public void callerKeyReplacesCommonOne() {
        TjAnalytics analytics = new TjAnalytics();
        assertSame(BaseApp.getContext(), analytics.getContext());
        // The caller's package value replaces the common one, while the common version_name is
        // still added.
        analytics.trackEvent("e", Collections.singletonMap("package", "mine"));
        assertEquals("e", lastName());
        assertEquals("mine", lastParams().get("package"));
        assertEquals("1.0", lastParams().get("version_name"));
    }
}
