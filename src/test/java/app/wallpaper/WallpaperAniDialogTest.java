/*
 * Shows WallpaperAniDialog in a bare FragmentActivity and checks its undimmed, wrap-content window
 * and rounded background. It then runs the main looper until the dialog goes away, recording
 * whether the Lottie animation ended while the dialog was still added.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.core.lib.util.view.drawable.RoundCornerDrawable;
import app.wallpaper.dialog.anim.WallpaperAniDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAniDialogTest {

    @Test
    public void dialogPlaysItsAnimationThenDismissesItself() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperAniDialog dialog = new WallpaperAniDialog();
        dialog.show(activity.getSupportFragmentManager(), "ani");
        // Runs the show transaction now, so getDialog() is non-null for the checks below.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(dialog.getDialog().isShowing());
        WindowManager.LayoutParams attributes = dialog.getDialog().getWindow().getAttributes();
        assertEquals(0f, attributes.dimAmount, 0f);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, attributes.width);
        RoundCornerDrawable background =
                (RoundCornerDrawable) dialog.getDialog().getWindow().getDecorView().getBackground();
        assertEquals(0xCC222222, background.getColor().getDefaultColor());
        assertEquals(10f, background.getCornerRadius(), 0f);

        LottieAnimationView animationView = dialog.binding.animationView;
        List<Boolean> addedAtEnd = new ArrayList<>();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                addedAtEnd.add(dialog.isAdded());
            }
        });
        // Each round advances the main looper 50 ms of simulated time, for up to 1000 rounds (50
        // simulated seconds), and stops once getDialog() is null after dismissal. The short real
        // sleep gives work done off the main thread, such as loading the composition, time to post
        // back.
        for (int i = 0; i < 1000 && dialog.getDialog() != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertNotNull(animationView.getComposition());
        // the animation played to its end while the dialog was still there
        assertEquals(List.of(true), addedAtEnd);
        // Together with the single true above, this shows the end callback fired once and came
        // before the dialog was removed.
        assertFalse(dialog.isAdded());
    }
}
