package o

import kotlin.math.floor

object RoundingUtils {

    /**
     * Rounds a [Float] number, such as 13, to a rounded number
     * which has a given step (multiple). E.g. if I was to
     * round 13 to the nearest 5 this function would return 15
     *
     *
     * @param roundThis The number to round. eg 13
     * @param multipleOf The number to round to the nearest multile of.
     *
     * @return The rounded number. eg 15
     */
    @JvmStatic
    fun roundToStep(roundThis: Float, multipleOf: Int): Int {
        // if the dood isn't bigger than half the roundPart
        // then we must round down. E.g. 7 rounding to the
        // nearest part of 5
        val multipleOfFloat = multipleOf.toFloat()
        // Halves round up. For 13 to a step of 5: floor(2.6) is 2, giving 10, and the remainder 3
        // is at least 2.5, so the result is 15.
        return floor(roundThis / multipleOfFloat).toInt() * multipleOf +
                if (roundThis - floor(roundThis / multipleOfFloat) * multipleOfFloat < multipleOfFloat / 2) 0 else multipleOf
    }
}
