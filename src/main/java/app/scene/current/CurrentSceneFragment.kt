/*
 * Shows a three-part scene (opening, closing, current), each setting the title and description
 * texts and playing one frame range of a single Lottie animation. runSceneSteps queues these parts
 * as awaited steps on a StepRunner, after a step that invokes the constructor callback, then runs
 * the runner in the view's coroutine scope. Each part resumes its step once its animation ends, or
 * at once when it has no usable frame range. The close button and the tracked view events both
 * read the scene id and settings from a view model scoped to the activity.
 */
package app.scene.current

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.event.tracker.EventTracker
import app.common.lib.core.base.fragment.BaseSceneFragment
import app.common.lib.core.base.fragment.step.await
import app.common.lib.core.base.helper.StepRunner
import app.text.decoder.StringDecoder
import app.feature.main.databinding.CurrentSceneBinding
import app.feature.main.ext.onClick
import app.feature.main.ui.scene.SceneViewModel
import app.feature.main.ui.scene.SceneViewModelFactory
import com.airbnb.lottie.LottieDrawable
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class CurrentSceneFragment(private val callback: (Fragment, Boolean) -> Unit) :
    BaseSceneFragment<CurrentSceneBinding>() {

    companion object {
        // Prepares the string decoder when the class is loaded
        init {
            StringDecoder.prepare()
        }
    }

    /**
     * Scoped to the activity, so fragments of that activity asking for SceneViewModel share this
     * instance; first read in onViewReady, when an activity is attached.
     */
    private val viewModel: SceneViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(SceneViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CurrentSceneBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        super.onViewReady()

        runSceneSteps()
        updateCloseButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventTracker.track(
            StringDecoder.destroyViewKey(),
            viewModel.getSceneId()
        )
    }

    /**
     * Steps are added before runSteps is launched, so the runner holds all of them when it starts.
     */
    private fun runSceneSteps() {
        EventTracker.track(StringDecoder.runStepsKey(), viewModel.getSceneId())
        val scope = viewScope()
        val runner: StepRunner = StepRunner.runner().apply {
            // This first step reports the fragment with true before any animation plays.
            addStep { callback(this@CurrentSceneFragment, true) }
            setEnd(endStep())
        }
        // Each step suspends until its animation reports completion
        await(this, runner) { k -> showOpeningScene { k.resume(it) } }
        await(this, runner) { k -> showClosingScene { k.resume(it) } }
        await(this, runner) { k -> showCurrentScene { k.resume(it) } }
        scope.launch { runner.runSteps() }
    }

    /**
     * Reuses the composition loaded by showOpeningScene and only narrows its frame range, so it
     * expects the opening part to have run first.
     */
    private fun showCurrentScene(callback: (Boolean) -> Unit) {
        viewModel.getSceneSettings().current().let {
            binding.currentTitleTv.text = it.title()
            binding.currentDescTv.text = it.description()
        }
        binding.currentAnimationView.apply {
            // Stops whatever range is still playing so the new min and max frames apply to a fresh
            // run.
            cancelAnimation()
            val frames = viewModel.getSceneSettings().animation().currentFrames()
            if (frames != null && frames.size > 1) {
                setMinAndMaxFrame(frames[0], frames[1])
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Clears this listener so a later part's playAnimation cannot fire this
                        // callback a second time.
                        removeAllAnimatorListeners()
                        callback(true)
                    }
                })
                playAnimation()
            } else {
                // With null frames or one entry, e.g. [30], the step still completes, so the
                // runner is never stuck waiting.
                callback(true)
            }
        }
    }

    /**
     * Same flow as showCurrentScene, using the closing texts and frame range.
     */
    private fun showClosingScene(callback: (Boolean) -> Unit) {
        viewModel.getSceneSettings().closing().let {
            binding.currentTitleTv.text = it.title()
            binding.currentDescTv.text = it.description()
        }
        binding.currentAnimationView.apply {
            cancelAnimation()
            val frames = viewModel.getSceneSettings().animation().closingFrames()
            if (frames != null && frames.size > 1) {
                setMinAndMaxFrame(frames[0], frames[1])
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        removeAllAnimatorListeners()
                        callback(true)
                    }
                })
                playAnimation()
            } else {
                callback(true)
            }
        }
    }

    /**
     * Only this part loads the animation file and image folder; it runs first, so the other parts
     * play ranges of this loaded animation.
     */
    private fun showOpeningScene(callback: (Boolean) -> Unit) {
        viewModel.getSceneSettings().opening().let {
            binding.currentTitleTv.text = it.title()
            binding.currentDescTv.text = it.description()
        }
        binding.currentAnimationView.apply {
            speed = 1f
            // With repeatCount 0 the range plays once, so REVERSE has no effect until repeats are
            // set.
            repeatCount = 0
            repeatMode = LottieDrawable.REVERSE
            val animation = viewModel.getSceneSettings().animation()
            imageAssetsFolder = animation.imageFolder()
            setAnimation(animation.animationFile())
            val frames = animation.openingFrames()
            if (frames != null && frames.size > 1) {
                // For frames [0, 60], frame 0 is the minimum and frame 60 the maximum, so that
                // segment plays and then onAnimationEnd fires.
                setMinAndMaxFrame(frames[0], frames[1])
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        removeAllAnimatorListeners()
                        callback(true)
                    }
                })
                playAnimation()
            } else {
                callback(true)
            }

        }
    }

    private fun updateCloseButton() {
        binding.currentCloseIv.apply {
            // Tapping sends the same fragment-and-true report as the first step.
            onClick { callback(this@CurrentSceneFragment, true) }
            // When closing is not allowed the button is GONE, so its click handler cannot be
            // reached.
            visibility = if (viewModel.getSceneSettings().canClose()) View.VISIBLE else View.GONE
        }
    }

}
