/*
 * Groups two nested types used with the coin animation, an event callback and the integer
 * rectangle ViewBounds; the outer class holds no state or methods of its own.
 */
package app.ui.animation.view.gold

import android.animation.Animator

class GoldAnimation {

    /** Told when the coins start, of each progress step (0..1), and when they land. */
    interface AnimationCallback {
        fun onStart(animator: Animator)
        fun onProgress(progress: Float)
        fun onEnd(animator: Animator)
    }

    /** A view's place and size inside the coins' container. */
    class ViewBounds(val x: Int, val y: Int, val width: Int, val height: Int)
}
