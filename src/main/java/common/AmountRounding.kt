package common

import kotlin.math.roundToInt

/**
 * Puts fuel amounts on the seek bar's step, e.g. with a step of 5, 52.5 and 53 both give 55.
 */
object AmountRounding {

    /**
     * The multiple of [step] nearest to [value]; halves go up.
     */
    @JvmStatic
    fun roundToStep(value: Float, step: Int): Int =
        if (step <= 0) value.roundToInt() else (value / step).roundToInt() * step

    @JvmStatic
    fun snapToStep(value: Int, step: Int): Int = roundToStep(value.toFloat(), step)
}
