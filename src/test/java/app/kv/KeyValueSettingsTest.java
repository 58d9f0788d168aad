/*
 * Checks that small settings classes keep their values in the default MMKV instance rather than in
 * the object: values set through AppConfigStore's shared instance read back through a new
 * instance, and MmkvStore reads a value written straight to MMKV. The raw keys are read directly
 * to show how each value is stored. The wallpaper video path and effect labels are checked too.
 */
package app.kv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.framework.core.base.lib.app.BaseApp;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.wallpaper.effect.EffectType;
import app.wallpaper.effect.WallpaperVideoPath;
import app.wallpaper.effect.tracking.MmkvStore;
import oo00000.o00o00Oo.ooOoo000.oO000Oo.lottery.AppConfigStore;

@RunWith(RobolectricTestRunner.class)
public class KeyValueSettingsTest {

    @Test
    public void appConfigIsReadBackThroughAnyInstance() {
        AppConfigStore store = AppConfigStore.Companion.getInstance();
        // Phrase configs that were never set read back as empty strings.
        assertEquals("", store.getPhraseTotalConfig());
        assertEquals("", store.getPhraseDayConfig());
        store.setPhraseTotalConfig("{\"total\":3}");
        store.setPhraseDayConfig("{\"day\":1}");
        store.setLotteryStepNum(4);
        store.setHasAccount(true);
        // A separate instance, not the companion one, so matching values can only come from MMKV.
        AppConfigStore other = new AppConfigStore();
        assertEquals("{\"total\":3}", other.getPhraseTotalConfig());
        assertEquals("{\"day\":1}", other.getPhraseDayConfig());
        // The step number is stored as a long and hasAccount as the string "true", not a boolean.
        assertEquals(4L, MMKV.defaultMMKV().decodeLong("app:step:lottery:num", 0));
        assertEquals("true", MMKV.defaultMMKV().decodeString("app:has:account", ""));
    }

    @Test
    public void newUserValueIsZeroUntilWritten() {
        assertEquals(0L, MmkvStore.Companion.getInstance().getNewUserValue());
        // Written as an int and read back as a long 2.
        MMKV.defaultMMKV().encode("app:new:user", 2);
        assertEquals(2L, new MmkvStore().getNewUserValue());
    }

    @Test
    public void videoPathIsInTheAppsPictures() {
        File pictures = BaseApp.getContext().getExternalFilesDir("Pictures");
        // The path is a file in the app's own external Pictures directory.
        assertEquals(new File(pictures, "wallpaper.mp4").getAbsolutePath(), WallpaperVideoPath.INSTANCE.getVideoPath());
        assertTrue(WallpaperVideoPath.INSTANCE.getVideoPath().endsWith("wallpaper.mp4"));
    }

    @Test
    public void effectLabels() {
        assertEquals("变老魔法", EffectType.AGE_CHANGE.getLabel());
        assertEquals("性别转换", EffectType.SWAP_GENDER.getLabel());
    }
}
