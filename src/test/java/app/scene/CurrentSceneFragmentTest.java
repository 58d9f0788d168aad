/*
 * Shows CurrentSceneFragment in a set-up activity and checks its steps: it records TJManager
 * events when shown and when its view is destroyed, plays Lottie frame ranges for the opening,
 * closing and current steps while updating the title, and calls its callback with closed set. The
 * callback fires once when the steps start running and again on a close click. The scene comes
 * from a SceneViewModel scoped to the activity, so a test can install its own model, built from
 * JSON, before the fragment is shown.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.vimedia.tj.TJManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.feature.main.ui.scene.SceneViewModel;
import app.scene.current.CurrentSceneFragment;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CurrentSceneFragmentTest {
    /**
     * A field initialiser, so each test gets its own activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Fragment> calls = new ArrayList<>();

    private CurrentSceneFragment show() {
        // The callback demands closed is true and records which fragment called it.
        CurrentSceneFragment fragment = new CurrentSceneFragment((f, closed) -> {
            assertTrue(closed);
            calls.add(f);
            return Unit.INSTANCE;
        });
        // commitNow attaches the fragment before returning, so its binding can be read at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private TextView title(CurrentSceneFragment fragment) {
        return fragment.getBinding().currentTitleTv;
    }

    /** Runs the main looper, with time, until the last animation has played out. */
    private static void playOut(CurrentSceneFragment fragment) throws InterruptedException {
        LottieAnimationView view = fragment.getBinding().currentAnimationView;
        // Stops once the composition is loaded, not animating and at frame 29 or later, or after
        // 1000 rounds of 50 ms looper time; the short real sleep lets work on other threads post
        // back.
        for (int i = 0; i < 1000 && (view.getComposition() == null || view.isAnimating() || view.getFrame() < 29); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static String lastTj() {
        return TJManager.getInstance().names.get(TJManager.getInstance().names.size() - 1);
    }

    @Test
    public void sceneStepsRunThroughItsAnimations() throws Exception {
        CurrentSceneFragment fragment = show();
        assertEquals("runStepsKey", lastTj());
        List<String> titles = new ArrayList<>();
        title(fragment).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Records each title with the frame showing at that moment, pinning where each
                // step started.
                titles.add(text.toString() + "@" + fragment.getBinding().currentAnimationView.getFrame());
            }
        });
        // After one idle the callback has already fired once, for this fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertSame(fragment, calls.get(0));
        playOut(fragment);
        // The default scene starts opening at frame 0, closing at 10 and current at 20, and ends
        // with its ready description.
        assertEquals(Arrays.asList("场景开启@0", "场景关闭@10", "当前场景@20"), titles);
        assertEquals("场景已就绪", fragment.getBinding().currentDescTv.getText().toString());

        View close = fragment.getBinding().currentCloseIv;
        assertEquals(View.VISIBLE, close.getVisibility());
        // A click on the visible close icon calls the callback a second time.
        close.performClick();
        assertEquals(2, calls.size());

        // Removing the fragment destroys its view, which records destroyViewKey with the scene's
        // id as scene_id.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals("destroyViewKey", lastTj());
        assertEquals("current_scene", TJManager.getInstance().params.get(TJManager.getInstance().params.size() - 1).get("scene_id"));
    }

    @Test
    public void shortFrameListsSkipTheirAnimationAndCloseCanBeHidden() throws Exception {
        // A scene that cannot be closed, with a single opening frame, no closing frames and
        // current frames 20 to 30.
        String json = "{\"id\":\"s\",\"canClose\":false,"
                + "\"opening\":{\"title\":\"o\",\"description\":\"od\"},\"closing\":{\"title\":\"c\",\"description\":\"cd\"},"
                + "\"current\":{\"title\":\"n\",\"description\":\"nd\"},\"animation\":{\"imageFolder\":\"i/\","
                + "\"animationFile\":\"scene_anim.json\",\"openingFrames\":[0],\"currentFrames\":[20,30]}}";
        // Creates the model in the activity's store before show(), so the fragment gets this one
        // instead of the default.
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SceneViewModel(() -> new StringReader(json));
            }
        }).get(SceneViewModel.class);
        CurrentSceneFragment fragment = show();
        // canClose false hides the close icon.
        assertEquals(View.GONE, fragment.getBinding().currentCloseIv.getVisibility());
        playOut(fragment);
        assertEquals("n", title(fragment).getText().toString());
        // The title ends at the current step and the animation at frame 29.
        assertEquals(29, fragment.getBinding().currentAnimationView.getFrame());
        // Only the first call, as close is never clicked.
        assertEquals(1, calls.size());
    }
}
