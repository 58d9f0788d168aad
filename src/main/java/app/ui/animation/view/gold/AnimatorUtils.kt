/*
 * Flies a given number of coin images from one view to another inside a container view, each coin
 * starting 200 ms after the one before. startGoldAnimations starts one animator per coin and hands
 * the callback only to the first coin. startValueAnimator converts both views' window positions
 * into container coordinates, adds a coin ImageView at the start view's place and size, and drives
 * it with a 0-to-1 ValueAnimator over 800 ms. On each frame moveViewBetween places the coin on the
 * straight line between the two positions, and the coin is removed from the container when its
 * animator ends.
 */
package app.ui.animation.view.gold

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.ui.animation.view.R

object AnimatorUtils {

    private const val TAG = "AnimatorUtils"

    //通过值动画模拟生成一连串的金币图像，移动到指定位置
    fun startGoldAnimations(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        number: Int,
        block: GoldAnimation.AnimationCallback?
    ) {
        // A zero or negative count only logs a warning and starts nothing.
        if (number <= 0) {
            Log.w(TAG, "startGoldAnim error:number < 0, number$number")
            return
        }
        for (i in 0 until number) {
            // Only the first coin reports to the callback, so onStart, onProgress and onEnd come
            // once per batch; with number = 3 the delays are 0, 200 and 400 ms, and onEnd fires at
            // about 800 ms while later coins are still moving.
            val call = if (i == 0) block else null
            startValueAnimator(container, startView, endView, call, 200L * i)
        }
    }

    //生成值动画让金币图像移动到指定位置
    fun startValueAnimator(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        callback: GoldAnimation.AnimationCallback?,
        startDelay: Long,
    ) {
        // If any view is null, a warning is logged and nothing is added to the container.
        if (container == null || startView == null || endView == null) {
            Log.w(
                TAG,
                "startValueAnimator error: parent=$container,startView=$startView,endView=$endView"
            )
            return
        }
        if (startDelay < 0) {
            Log.w(TAG, "startValueAnimator error:startDelay$startDelay")
            return
        }
        val location = IntArray(2) //container在window中的位置
        val startLocation = IntArray(2) // startView在window中的位置
        val endLocation = IntArray(2) // endView在window中的位置
        // Subtracting the container's window position gives coordinates relative to the container,
        // which is what the coin's x and y use; a start view at window (300, 500) in a container
        // at (0, 100) becomes (300, 400).
        container.getLocationInWindow(location)
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)
        val startBounds = GoldAnimation.ViewBounds(
            startLocation[0] - location[0],
            startLocation[1] - location[1],
            startView.width,
            startView.height
        )
        val endBounds = GoldAnimation.ViewBounds(
            endLocation[0] - location[0],
            endLocation[1] - location[1],
            endView.width,
            endView.height
        )

        val imageView = ImageView(container.context) //要移动的view
        imageView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
        imageView.x = startBounds.x.toFloat()
        imageView.y = startBounds.y.toFloat()
        // The coin takes the start view's width and height and keeps that size all the way to the
        // end view.
        container.addView(imageView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))
        val mAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        mAnimator.duration = 800
        mAnimator.repeatCount = 0
        mAnimator.interpolator = AccelerateDecelerateInterpolator()
        // The fraction here has already been eased by AccelerateDecelerateInterpolator, so the
        // coin moves slowly at both ends and faster in the middle.
        mAnimator.addUpdateListener { animation ->
            val frac = animation.animatedValue as Float
            callback?.onProgress(frac)
            moveViewBetween(imageView, startBounds, endBounds, frac)
        }
        mAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                callback?.onStart(animator)
            }

            override fun onAnimationEnd(animator: Animator) {
                // Animator.cancel also calls onAnimationEnd, so the coin is removed here even
                // after a cancel.
                container.removeView(imageView)
                callback?.onEnd(mAnimator)
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit

        })
        mAnimator.startDelay = startDelay
        mAnimator.start()

    }

    // 更新view位置
    private fun moveViewBetween(
        moveView: View,
        startBounds: GoldAnimation.ViewBounds,
        endBounds: GoldAnimation.ViewBounds,
        fraction: Float,
    ) {
        // Linear interpolation on each axis: start x 300, end x 100 and fraction 0.25 give 300 +
        // (−200 × 0.25) = 250.
        val newX = startBounds.x + (endBounds.x - startBounds.x) * fraction
        val newY = startBounds.y + (endBounds.y - startBounds.y) * fraction
        moveView.x = newX
        moveView.y = newY
    }
}
