/*
 * A float tween: after the delay, it eases the elapsed fraction of the duration and interpolates
 * between start and end. Velocity comes from the difference between two positions one millisecond
 * apart. Vectorizing wraps this same object, so every vector animation built from it runs these
 * float methods.
 */
package o

import androidx.compose.animation.core.AnimationVector as AnimVector
import androidx.compose.animation.core.Easing as EasingCurve
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FloatAnimationSpec as FloatAnimSpec
import androidx.compose.animation.core.TwoWayConverter as ValueConverter
import androidx.compose.animation.core.VectorizedFloatAnimationSpec as VectorizedFloatSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec as VectorizedSpec
import androidx.compose.ui.util.lerp

internal class FloatTweenAnimSpec(val durationMillis: Int = 300,
    val delayMillis: Int = 0,
    private val easing: EasingCurve = FastOutSlowInEasing
) : FloatAnimSpec {

    override fun <V : AnimVector> vectorize(change: ValueConverter<Float, V>): VectorizedSpec<V> {
        return VectorizedFloatSpec(this)
    }

    // Eased fraction of the duration that has elapsed after the delay.
    override fun getValueFromNanos(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        // A zero duration jumps straight to fraction 1. For example, with a duration of 300 and no
        // delay, 150 ms of play gives fraction 0.5 before easing.
        return lerp(start, end, easing.transform((if (durationMillis == 0) 1f else
            (playTimeNanos / 1_000_000L - delayMillis).coerceIn(0L, durationMillis.toLong()).toFloat() /
                durationMillis).coerceIn(0f, 1f)))
    }

    /**
     * The delay counts toward the total: 300 ms plus a 0 ms delay gives 300,000,000 ns.
     */
    override fun getDurationNanos(start: Float, end: Float, startVelocity: Float): Long =
        ((durationMillis + delayMillis) * 1_000_000L)

    override fun getVelocityFromNanos(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val playTimeMillis = (playTimeNanos / 1_000_000L - delayMillis).coerceIn(0L,
            durationMillis.toLong())
        if (playTimeMillis < 0) return 0f

        // The slope over one millisecond is scaled by 1000 to units per second. For example, with
        // no delay, positions 0.40 at 149 ms and 0.41 at 150 ms give 10.
        return if (playTimeMillis == 0L) startVelocity else {
            val posP = getValueFromNanos((playTimeMillis - 1) * 1_000_000L, start, end, startVelocity)
            val posC = getValueFromNanos(playTimeMillis * 1_000_000L, start, end, startVelocity)
            (posC - posP) * 1000f
        }
    }

    /**
     * With no delay, play time at the full duration clamps to durationMillis, so this is the slope
     * over the final millisecond.
     */
    override fun getEndVelocity(start: Float, end: Float, startVelocity: Float): Float =
        getVelocityFromNanos(getDurationNanos(start, end, startVelocity), start, end, startVelocity)
}
