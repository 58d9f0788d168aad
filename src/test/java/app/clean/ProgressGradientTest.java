/*
 * Checks ProgressGradient, which turns a size in bytes into a blend between a start and an end
 * colour array and builds a GradientDrawable from it, plus that the test app runs as BaseApp with
 * its own resources. Sizes are given in MiB: 50 MiB reads as progress 0.5, sizes at or below zero
 * clamp to the start colours and 200 MiB to the end colours. The number of colours decides whether
 * the drawable is solid, a gradient or null.
 */
package app.clean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;

import com.framework.core.base.lib.app.BaseApp;
import com.game.app.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean.progress.ProgressGradient;

@RunWith(RobolectricTestRunner.class)
public class ProgressGradientTest {
    /**
     * Opaque black and white, so every channel of a blend is easy to predict.
     */
    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    @Test
    public void appStartsAsBaseAppWithItsResources() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertEquals("App", BaseApp.getContext().getString(R.string.app_name));
    }

    @Test
    public void sizeBecomesLinearLightBlend() {
        ProgressGradient gradient = new ProgressGradient(new int[]{BLACK, BLACK}, new int[]{WHITE, WHITE});
        GradientDrawable drawable = gradient.getDrawable(50L * 1024 * 1024);
        // Half-way between black and white comes out at 186 per channel, well above 128, because
        // the blend is done in linear light rather than on the raw channel values.
        int mid = 0xFF000000 | 186 << 16 | 186 << 8 | 186;
        assertArrayEquals(new int[]{mid, mid}, drawable.getColors());
        assertEquals(0.5f, gradient.toProgress(50L * 1024 * 1024), 0f);
    }

    @Test
    public void progressIsClampedToStartAndEnd() {
        ProgressGradient gradient = new ProgressGradient(new int[]{BLACK, BLACK, BLACK}, new int[]{WHITE, WHITE, WHITE});
        // Three colours per array give a drawable with two colours.
        assertArrayEquals(new int[]{BLACK, BLACK}, gradient.getDrawable(0).getColors());
        // A negative size clamps to the start colours just like zero.
        assertArrayEquals(new int[]{BLACK, BLACK}, gradient.getDrawable(-5).getColors());
        assertArrayEquals(new int[]{WHITE, WHITE}, gradient.getDrawable(200L * 1024 * 1024).getColors());
    }

    @Test
    public void colourCountDecidesTheDrawable() {
        // One colour per array gives a solid drawable, read through getColor; at 200 MiB it is the
        // end colour.
        GradientDrawable solid = new ProgressGradient(new int[]{BLACK}, new int[]{WHITE}).getDrawable(200L * 1024 * 1024);
        assertEquals(WHITE, solid.getColor().getDefaultColor());
        // Arrays of different length, empty arrays and four colours each all give null.
        assertNull(new ProgressGradient(new int[]{BLACK, BLACK}, new int[]{WHITE}).getDrawable(1));
        assertNull(new ProgressGradient(new int[0], new int[0]).getDrawable(1));
        assertNull(new ProgressGradient(new int[4], new int[4]).getDrawable(1));
    }
}
