/*
 * Runs a group of target-based animations off the frame clock. While isAnimating or
 * restartRequested is true, render hands a never-ending frame loop to SideEffects.launchedEffect,
 * and each frame time reaches onFrame. onFrame measures play time from the first frame seen,
 * advances every unfinished LoopAnimationState, and writes each value into Compose state. It
 * clears isAnimating once none are still running, so the next render skips the loop. restart
 * raises restartRequested to bring the loop back.
 */
package o

import androidx.compose.animation.core.AnimationSpec as AnimSpec
import androidx.compose.animation.core.AnimationVector as AnimVector
import androidx.compose.animation.core.TargetBasedAnimation as TargetAnimation
import androidx.compose.animation.core.TwoWayConverter as ValueConverter
import androidx.compose.runtime.Composer as LayoutComposer
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ReadableValue
import androidx.compose.runtime.collection.MutableVector as GrowableArray
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class LoopingTransition {
    /**
     * These are advanced in order on each frame. An empty vector counts as all finished.
     */
    internal val receivers: GrowableArray<LoopAnimationState<*, *>> = GrowableArray(16)
    /**
     * This keeps render looping after isAnimating turns false. onFrame clears it whenever it
     * advances any unfinished animation.
     */
    internal val restartRequested: MutableValue<Boolean> =
        mutableStateOf(false, structuralEqualityPolicy())
    private var startTimeNanos: Long = Long.MIN_VALUE
    /**
     * It starts true, so the first render launches the frame loop.
     */
    private val isAnimating: MutableValue<Boolean> =
        mutableStateOf(true, structuralEqualityPolicy())

    /**
     * The AnimSpec arrives as typeConverter and the converter as animationSpec, and both are
     * passed to TargetAnimation in that order.
     */
    inner class LoopAnimationState<T, V : AnimVector>(
        var initialValue: T,
        var targetValue: T,
        val animationSpec: ValueConverter<T, V>,
        var typeConverter: AnimSpec<T>) : ReadableValue<T> {

        // When true, the next frame that advances this state stores the elapsed time as
        // startOffset, so its play time starts at zero. For example, if it is flagged 500 ms after
        // the first frame, at 800 ms it plays at 300 ms.
        var isFirstFrame: Boolean = false
        var startOffset: Long = 0
        var finished: Boolean = false

        internal val valueState: MutableValue<T> =
            mutableStateOf(initialValue, structuralEqualityPolicy())

        var animation: TargetAnimation<T, V> =
            TargetAnimation(typeConverter, animationSpec, initialValue, targetValue)

        override val value: T get() = valueState.value
    }

    fun render(composer: LayoutComposer, changed: Int) {
        // Because render reads isAnimating and restartRequested inside this group, a change to
        // either re-runs render.
        val readValue = composer.startRestartGroup(2102343854)
        // Keep pulling frames while animations run or a restart is pending.
        if (isAnimating.value || restartRequested.value) {
            val frames: suspend CoroutineScope.() -> Unit = {
                while (true) {
                    withFrameNanos(AnimationClockFrameCallback(this@LoopingTransition))
                }
            }
            SideEffects.launchedEffect(this, frames, readValue, 8)
        }
        // A null result means no recompose scope is needed.
        val endRestartGroup = readValue.endRestartGroup() ?: return
        endRestartGroup.updateScope { n, _ ->
            render(n, changed or 1)
        }
    }

    companion object {
        // The flag argument is not consulted; a restart is always requested.
        @JvmStatic
        fun restart(n: LoopingTransition, requested: Boolean) {
            n.restartRequested.value = true
        }

        @JvmStatic
        fun onFrame(n: LoopingTransition, frameTimeNanos: Long) {
            // The first frame fixes the time origin for all animations.
            if (n.startTimeNanos == Long.MIN_VALUE) {
                n.startTimeNanos = frameTimeNanos
            }
            val current = n.startTimeNanos
            val states = n.receivers
            val count = states.size
            var allFinished = true
            if (count > 0) {
                val content = states.asMutableList()
                var index = 0
                do {
                    val it = content[index] as LoopAnimationState<Any?, *>

                    if (!it.finished) {
                        val playTime = frameTimeNanos - current
                        n.restartRequested.value = false
                        if (it.isFirstFrame) {
                            it.isFirstFrame = false
                            it.startOffset = playTime
                        }
                        val offsetPlayTime = playTime - it.startOffset
                        val value: Any? = it.animation.getValueFromNanos(offsetPlayTime)
                        it.valueState.value = value
                        // A finished state is skipped from then on, so its last value stays in
                        // valueState.
                        it.finished = (offsetPlayTime >= it.animation.durationNanos)
                    }

                    if (!it.finished)
                        allFinished = false
                } while (++index < count)
            }
            n.isAnimating.value = !allFinished
        }
    }
}
