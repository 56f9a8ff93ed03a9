/*
 * Repeats a duration-based animation forever with a repeat mode and a start offset. vectorize
 * converts the inner spec and wraps it in Compose's vectorized infinite repeatable spec. Equality
 * and hashing use the same three properties, so equal specs hash alike.
 */
package o

import androidx.compose.animation.core.AnimationSpec as AnimSpec
import androidx.compose.animation.core.AnimationVector as AnimVector
import androidx.compose.animation.core.DurationBasedAnimationSpec as TimedAnimSpec
import androidx.compose.animation.core.RepeatMode as RepeatBehavior
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TwoWayConverter as ValueConverter
import androidx.compose.animation.core.VectorizedAnimationSpec as VectorizedSpec
import androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec as VectorizedRepeatedSpec

/** Compose's InfiniteRepeatableSpec, on the served animation-core types. */
internal class RepeatedAnimSpec<T>(val animation: TimedAnimSpec<T>, val repeatMode: RepeatBehavior,
    val startOffset: StartOffset
) : AnimSpec<T> {
    override fun <V : AnimVector> vectorize(converter: ValueConverter<T, V>): VectorizedSpec<V> {
        // The inner spec is vectorized with the same converter, so the repeater drives the same
        // vector type.
        val convertToVector = animation.vectorize(converter)
        return VectorizedRepeatedSpec(convertToVector, repeatMode, startOffset)
    }

    override fun equals(other: Any?): Boolean {
        return other is RepeatedAnimSpec<*> && other.animation == animation &&
                other.repeatMode == repeatMode && other.startOffset == startOffset
    }

    override fun hashCode(): Int {
        // The fields are combined with a multiplier of 31, over the same three fields that equals
        // compares.
        var result = animation.hashCode()
        result = result * 31 + repeatMode.hashCode()
        result = result * 31 + startOffset.hashCode()
        return result
    }
}
