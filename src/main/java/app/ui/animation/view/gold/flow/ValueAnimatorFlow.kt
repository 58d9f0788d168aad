/*
 * Wraps a ValueAnimator and republishes its progress, start and end as AnimationEvent values on
 * the LiveData that events() returns. Each start call cancels the current animator, builds a fresh
 * float animator from the given values, attaches listeners to it and starts it. Progress values
 * pass through FloatFormatter before they are posted. The pause, resume and cancel methods act on
 * whichever animator is current, and cancel also drops it.
 */
package app.ui.animation.view.gold.flow

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.animation.view.common.format.FloatFormatter

class ValueAnimatorFlow(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationEvent>) -> Unit
) : AnimationBase(lifecycleOwner, block) {

    /**
     * Holds the current run; it is null before the first start and after cancel().
     */
    private var animator: ValueAnimator? = null

    override fun start(view: View, duration: Long, vararg value: Float) {
        // a run still going is cancelled first, so its events do not mix with the new run's
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*value)
        animator?.setDuration(duration)
        attachListeners()
        animator?.start()
    }

    /**
     * Works like start but also applies a delay and an interpolator, and it takes no view.
     */
    override fun startDelayed(
        delayedTime: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg value: Float
    ) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(*value)
        animator?.setDuration(duration)
        animator?.interpolator = interpolator
        animator?.startDelay = delayedTime
        attachListeners()
        animator?.start()
    }

    /**
     * Listeners belong to a single animator, so they must be attached again after each new
     * animator is created. LiveData.setValue must be called on the main thread, so the animator
     * has to run there.
     */
    private fun attachListeners() {
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            events().setValue(
                // no progress event once the animator has been cancelled
                if (animator != null) AnimationEvent.Progress(FloatFormatter.instance.format(value)) else null
            )
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                events().setValue(
                    AnimationEvent.Start(animator)
                )
            }

            // A cancelled run also reaches this method, because Animator.cancel calls
            // onAnimationEnd, so observers receive End in that case as well.
            override fun onAnimationEnd(animator: Animator) {
                events().setValue(
                    AnimationEvent.End(animator)
                )
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit

        })
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        // The animator is cancelled while the field still holds it, and only then cleared; this is
        // the point where the progress listener's null check starts to block events.
        animator?.cancel()
        animator = null
    }
}
