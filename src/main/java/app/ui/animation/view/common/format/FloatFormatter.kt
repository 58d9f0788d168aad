/*
 * One shared instance rounds floats to hundredths: 2.346 scales to 234.6, rounds to 235 and comes
 * back as 2.35.
 */
package app.ui.animation.view.common.format

import kotlin.math.roundToInt

/** Rounds a value to two decimals. */
class FloatFormatter private constructor() {
    companion object {
        val instance = FloatFormatter()
    }

    fun format(value: Float): Float = (value * 100).roundToInt() / 100f
}
