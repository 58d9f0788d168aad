/*
 * Defines a base for animations that publish Start, Progress and End events through one
 * MutableLiveData owned by the base. Subclasses supply start, startDelayed, pause, resume and
 * cancel, and the base calls cancel for them when the lifecycle ends.
 */
package app.ui.animation.view.gold.flow

import android.animation.Animator
import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** An animation event. */
sealed class AnimationEvent {
    class Start(val animator: Animator) : AnimationEvent()
    class Progress(val value: Float) : AnimationEvent()
    class End(val animator: Animator) : AnimationEvent()
}

/**
 * An animation that reports its events into a LiveData, which block gets to observe; it is
 * cancelled when the owner is destroyed.
 */
abstract class AnimationBase(
    lifecycleOwner: LifecycleOwner,
    block: (MutableLiveData<AnimationEvent>) -> Unit
) {
    private val events = MutableLiveData<AnimationEvent>()

    init {
        // block runs first, during construction and before the lifecycle observer is added, so
        // observers it attaches are in place before any event can be posted.
        block(events)
        // Only ON_DESTROY triggers cancel; other events, including those replayed when the
        // observer joins an already started owner, are ignored, so cancel never runs during
        // construction of a live owner.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    /**
     * Returns the same mutable LiveData given to block, so callers can both observe it and post to
     * it.
     */
    fun events(): MutableLiveData<AnimationEvent> = events

    abstract fun start(view: View, duration: Long, vararg value: Float)

    abstract fun startDelayed(delayedTime: Long, duration: Long, interpolator: TimeInterpolator, vararg value: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()
}
