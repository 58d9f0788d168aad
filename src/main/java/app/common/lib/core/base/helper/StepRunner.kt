/*
 * Sequential queue of suspend steps, made through runner(); steps run in the order they were
 * added.
 */
package app.common.lib.core.base.helper

/** Runs its steps one after another, then its end step. */
class StepRunner private constructor() {

    companion object {
        fun runner() = StepRunner()
    }

    private val steps = ArrayList<suspend () -> Unit>()
    private var end: (suspend () -> Unit)? = null

    fun addStep(step: suspend () -> Unit) {
        steps.add(step)
    }

    fun setEnd(step: suspend () -> Unit) {
        end = step
    }

    /** An end step that leaves the runner with nothing more to run. */
    fun endStep(): suspend () -> Unit = { steps.clear() }

    suspend fun runSteps() {
        // Iterates a copy, so steps added or cleared mid-run affect only the next runSteps; a
        // throwing step stops the run before end.
        for (step in steps.toList()) {
            step()
        }
        end?.invoke()
    }
}
