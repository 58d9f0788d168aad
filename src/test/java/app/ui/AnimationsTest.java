/*
 * Checks two animation helpers. AnimatorUtils flies coin views from one view to another inside a
 * container, reports start, progress and end to a callback and removes the coins when done.
 * ValueAnimatorFlow turns a value animation into Start, Progress and End events on LiveData. Time
 * moves by idling the main looper, and pausing the Choreographer lets a test step frames one at a
 * time to cancel mid-run.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.animation.view.gold.AnimatorUtils;
import app.ui.animation.view.gold.GoldAnimation;
import app.ui.animation.view.gold.flow.AnimationEvent;
import app.ui.animation.view.gold.flow.ValueAnimatorFlow;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * What the callback heard, in order.
     */
    private final List<String> told = new ArrayList<>();

    private final GoldAnimation.AnimationCallback callback = new GoldAnimation.AnimationCallback() {
        @Override
        public void onStart(Animator animator) {
            told.add("start");
        }

        @Override
        public void onProgress(float progress) {
            // Progress is recorded only once, so the list does not depend on how many frames ran.
            if (!told.contains("progress")) {
                told.add("progress");
            }
        }

        @Override
        public void onEnd(Animator animator) {
            told.add("end");
        }
    };

    /**
     * Adds a 30 by 30 view at the given margins, so its position is known after layout.
     */
    private static View placed(FrameLayout container, int x, int y) {
        View view = new View(container.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 30);
        params.leftMargin = x;
        params.topMargin = y;
        container.addView(view, params);
        return view;
    }

    @Test
    public void coinsFlyFromOneViewToTheOther() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        View from = placed(container, 10, 20);
        View to = placed(container, 200, 300);
        // Idling lets layout run, so both views have positions before the coins are placed.
        shadowOf(Looper.getMainLooper()).idle();

        AnimatorUtils.INSTANCE.startGoldAnimations(container, from, to, 3, callback);
        // Three coins join the two placed views: 5 children, with the first coin at index 2.
        assertEquals(5, container.getChildCount());
        View coin = container.getChildAt(2);
        // The coin starts at the source view's x of 10.
        assertEquals(10f, coin.getX(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(200f, coin.getX(), 0f);
        assertEquals(300f, coin.getY(), 0f);
        // Finished coins are removed, leaving the two placed views.
        assertEquals(2, container.getChildCount());
        assertEquals(List.of("start", "progress", "end"), told);

        // A count of 0 adds no coins.
        AnimatorUtils.INSTANCE.startGoldAnimations(container, from, to, 0, callback);
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void valueAnimationBecomesAStreamOfEvents() {
        List<AnimationEvent> events = new ArrayList<>();
        // The flow hands its LiveData to this lambda; observing forever records every event with
        // no lifecycle owner.
        ValueAnimatorFlow flow = new ValueAnimatorFlow(activity, live -> {
            live.observeForever(events::add);
            return Unit.INSTANCE;
        });
        // A 100 ms run from 0 to 1, so a second of looper time plays it out.
        flow.start(new View(activity), 100, 0f, 1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(events.get(0) instanceof AnimationEvent.Start);
        assertTrue(events.get(events.size() - 1) instanceof AnimationEvent.End);
        // The last Progress before End is exactly 1.
        assertEquals(1f, ((AnimationEvent.Progress) events.get(events.size() - 2)).getValue(), 0f);

        // frames come only as the clock is stepped, so cancel() lands mid-run
        ShadowChoreographer.setPaused(true);
        events.clear();
        flow.start(new View(activity), 1000, 0f, 1f);
        for (int frame = 0; frame < 10; frame++) {
            // Ten frame delays cover only part of the 1000 ms run, so the last value seen is below
            // 1.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        int beforeCancel = events.size();
        assertTrue(((AnimationEvent.Progress) events.get(beforeCancel - 1)).getValue() < 1f);
        flow.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Cancel adds exactly one event, an End, and no further Progress.
        assertEquals(beforeCancel + 1, events.size());
        assertTrue(events.get(beforeCancel) instanceof AnimationEvent.End);
    }
}
