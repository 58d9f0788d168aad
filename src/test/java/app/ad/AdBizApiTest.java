/*
 * Exercises the ad service from AdBizApi under Robolectric: preloading ads into a cache keyed by
 * slot name, reading the ecpm values cached with them, opening a session that hands back a view
 * and a result, the debug switch, and the wrappers over remote ad info and config. Callbacks can
 * arrive later on the main looper, so tests collect results in a shared list and poll with await,
 * which keeps draining that looper. Slots made by bareSlot go straight into the manager's live
 * AdConfig list, and removeAddedSlots takes them out after each test.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.framework.core.base.lib.app.BaseApp;
import com.google.gson.Gson;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.wrapper.AdDataWrapper;
import ad.wrapper.ConfigWrapper;
import app.ad.api.AdBizApi;
import app.ad.base.service.provider.AdManagerHolder;
import app.ad.base.service.provider.AdService;
import app.ad.base.service.provider.model.AdResult;
import app.ad.base.service.provider.model.entity.AdConfig;
import app.ad.base.service.provider.model.entity.AdErrorCode;
import app.ad.base.service.provider.model.entity.AdRequest;
import com.base.common.ad.model.AdData;
import com.data.ad.remote.bean.AdInfo;
import com.data.ad.remote.bean.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdBizApiTest {
    /**
     * Every result callback from preload and session calls, in arrival order; tests read it by
     * index, so the order of calls in a test decides which entry is checked.
     */
    private final List<AdResult<AdRequest>> results = new ArrayList<>();
    /**
     * Slots this test put into the shared config; removeAddedSlots removes exactly these
     * afterwards.
     */
    private final List<app.ad.base.service.provider.model.entity.AdData> added = new ArrayList<>();

    /**
     * A new AdBizApi initialised with the app context, returned as AdService so tests go only
     * through that interface.
     */
    private static AdService api() {
        AdBizApi api = new AdBizApi();
        api.init(BaseApp.getContext());
        return api;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of draining the main looper and sleeping 10 ms, about five seconds at
        // most, stopping as soon as the condition holds; the real sleep gives work on other
        // threads time to post back.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop so that running out of rounds fails the test here.
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static List<app.ad.base.service.provider.model.entity.AdData> slots() throws Exception {
        // Reflection reaches the private slots list held by the manager's AdConfig, so adding to
        // it changes the list the manager reads.
        Field slots = AdConfig.class.getDeclaredField("slots");
        slots.setAccessible(true);
        return (List<app.ad.base.service.provider.model.entity.AdData>) slots.get(
                AdManagerHolder.instance.getManager().getAdConfig());
    }

    /** Adds, for this test alone, a slot with no ecpm, of a type with no default timeout. */
    private String bareSlot(int id) throws Exception {
        // Gson fills only the fields in the JSON, so the slot has no ecpm; for id 3 the name is
        // "bare3".
        app.ad.base.service.provider.model.entity.AdData slot = new Gson().fromJson("{\"id\":" + id
                + ",\"name\":\"bare" + id + "\",\"type\":\"video\",\"agent\":\"Plain\",\"sid\":\"s\",\"code\":\"c\"}",
                app.ad.base.service.provider.model.entity.AdData.class);
        slots().add(slot);
        added.add(slot);
        return slot.getName();
    }

    @After
    public void removeAddedSlots() throws Exception {
        // Runs after every test, so a slot added by one test is gone before the next.
        slots().removeAll(added);
    }

    @Test
    public void preloadedAdsAreCachedWithTheirEcpm() throws Exception {
        AdService api = api();
        // The splash cache may already hold entries, so the two new ones are counted and sliced
        // from this baseline.
        int cached = api.getCacheEcpms("splash").size();
        assertTrue(api.preloadAd("splash", results::add));
        assertTrue(api.preloadAd("splash", results::add));
        await(() -> api.getCacheEcpms("splash").size() == cached + 2);
        assertTrue(api.hasCacheAd("splash"));
        assertEquals(50, api.getCacheEcpm("splash"));
        // Both new entries carry ecpm 50, and getCacheEcpm also reads 50.
        assertEquals(Arrays.asList(50, 50), api.getCacheEcpms("splash").subList(cached, cached + 2));
        // Successful preloads send nothing to the callback; only failures are reported there.
        assertTrue(results.isEmpty());
    }

    @Test
    public void sessionPutsTheSlotsAdIntoTheContainer() throws Exception {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        List<View> views = new ArrayList<>();
        // Timeout is given as 0; createSession writes the default for the slot's type back into
        // this same request, 5000 ms for home_banner.
        AdRequest request = new AdRequest("home_banner", null, null, 0L, 0, 30, null);
        assertNotNull(api().createSession(request, views::add, results::add));
        assertEquals(5000L, request.getTimeout());
        // The session result comes later, so the test polls until the first result lands.
        await(() -> !results.isEmpty());
        assertEquals(AdErrorCode.SUCCESS, results.get(0).getCode());
        assertEquals(1, views.size());
    }

    @Test
    public void aSlotWithNoEcpmIsCachedAtZero() throws Exception {
        AdService api = api();
        String name = bareSlot(3);
        assertTrue(api.preloadAd(name, results::add));
        await(() -> api.hasCacheAd(name));
        // A slot with no ecpm is cached and reads back as 0.
        assertEquals(0, api.getCacheEcpm(name));
        assertEquals(Collections.singletonList(0), api.getCacheEcpms(name));
    }

    @Test
    public void aTypeWithNoDefaultTimeoutSetsNoTimeLimit() throws Exception {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        List<View> views = new ArrayList<>();
        AdRequest request = new AdRequest(bareSlot(4), null, null, 0L, 0, 30, null);
        assertNotNull(api().createSession(request, views::add, results::add));
        // The video type has no default, so the timeout stays 0, which sets no time limit.
        assertEquals(0L, request.getTimeout());
        await(() -> !results.isEmpty());
        // Ten more seconds of looper time after success prove that no timeout result follows: the
        // list still holds one entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, results.size());
        assertEquals(AdErrorCode.SUCCESS, results.get(0).getCode());
        assertEquals(1, views.size());
    }

    @Test
    public void unknownSlotFails() {
        AdService api = api();
        // An unknown slot makes preloadAd return false and report at once; results is read with no
        // await.
        assertFalse(api.preloadAd("nope", results::add));
        assertEquals(AdErrorCode.ERROR, results.get(0).getCode());
        assertEquals("adData is null", results.get(0).getMsg());
        assertFalse(api.hasCacheAd("nope"));
        // With nothing cached, ecpm reads 0 and the list is empty.
        assertEquals(0, api.getCacheEcpm("nope"));
        assertEquals(Collections.emptyList(), api.getCacheEcpms("nope"));
        // createSession returns null for an unknown slot and adds a second result, with a message
        // of its own, at index 1.
        assertNull(api.createSession(new AdRequest("nope", null, null, 0L, 0, 30, null), view -> { }, results::add));
        assertEquals("该广告位不存在", results.get(1).getMsg());
    }

    @Test
    public void debugSwitchesOnlyInADebuggableApp() {
        AdService api = api();
        ApplicationInfo info = BaseApp.getContext().getApplicationInfo();
        // Clears the debuggable flag on the context's ApplicationInfo and resets both debug flags
        // to 0, so setDebug(true) has to be shown to have no effect.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        ADNative.setDebug(0);
        Utils.setDB(0);
        api.setDebug(true);
        assertEquals(0, ADNative.debug);
        // With the flag set again, the same call turns both ADNative and Utils debug on.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        api.setDebug(true);
        assertEquals(1, ADNative.debug);
        assertEquals(1, Utils.debug);
    }

    @Test
    public void remoteInfoIsShownAsAdData() {
        // Two positions and three slots, read back by index through the wrapper.
        AdInfo info = new AdInfo(Arrays.asList(new AdInfo.Position("p1"), new AdInfo.Position("p2")),
                new AdInfo.SlotList(Arrays.asList(new AdInfo.Slot("s1"), new AdInfo.Slot("s2"), new AdInfo.Slot("s3"))));
        AdDataWrapper data = new AdDataWrapper(info);
        assertEquals("p2", data.getPositions().get(1).getName());
        List<AdData.Slot> slots = data.getSlotList().getSlots();
        assertEquals(3, slots.size());
        assertEquals("s3", slots.get(2).getName());

        // A key mapped to null reads back as an empty string, not the default; only a key not in
        // the map gives the default.
        ConfigWrapper config = new ConfigWrapper(new RemoteConfig(Collections.singletonMap("k", null)));
        assertEquals("", config.getValue("k", "def"));
        assertEquals("def", config.getValue("other", "def"));
    }
}
