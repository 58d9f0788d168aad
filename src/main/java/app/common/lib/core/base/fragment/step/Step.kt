/*
 * Queues a StepRunner step that waits on a callback.
 */
package app.common.lib.core.base.fragment.step

import androidx.fragment.app.Fragment
import app.common.lib.core.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to the runner that suspends until block resumes its continuation; the step is
 * skipped once the fragment's view is gone.
 */
fun await(fragment: Fragment, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep {
        // Checked when the step runs, not when it is queued. block must resume exactly once, since
        // a second resume throws and no resume leaves the runner waiting.
        if (fragment.view != null) {
            suspendCoroutine<Boolean> { block(it) }
        }
    }
}
