package o

/**
 * Drives looping animations from one frame clock, sharing a single time origin.
 */
internal class LoopingTransition {
    internal val receivers: GrowableArray<LoopAnimationState<*, *>> = GrowableArray(arrayOfNulls(16))
    internal val restartRequested: MutableValue<Boolean> =
        ValueStates.mutableOf(false, StructuralEquality as EqualityPolicy<Boolean>)
    /**
     * Long.MIN_VALUE means no frame has arrived yet.
     */
    private var startTimeNanos: Long = Long.MIN_VALUE
    private val isAnimating: MutableValue<Boolean> =
        ValueStates.mutableOf(true, StructuralEquality as EqualityPolicy<Boolean>)

    inner class LoopAnimationState<T, V : AnimVector>(
        var initialValue: T,
        var targetValue: T,
        val animationSpec: ValueConverter<T, V>,
        var typeConverter: AnimSpec<T>) : ReadableValue<T> {

        // When set, the next frame records the current play time as this animation's offset, so it
        // plays from zero.
        var isFirstFrame: Boolean = false
        var startOffset: Long = 0
        var finished: Boolean = false

        internal val valueState: MutableValue<T> =
            ValueStates.mutableOf(initialValue, StructuralEquality as EqualityPolicy<T>)

        var animation: TargetAnimation<T, V> =
            TargetAnimation(typeConverter, animationSpec, initialValue, targetValue)

        override fun current(): T = valueState.current()
    }

    fun render(composer: LayoutComposer, changed: Int) {
        val readValue = composer.startGroup(2102343854)
        // Keep pulling frames while animations run or a restart is pending.
        if (isAnimating.current() || restartRequested.current()) {
            SideEffects.launchedEffect(this, {
                // Runs for as long as the effect lives, passing each frame time to onFrame.
                while (true) {
                    FrameClocks.withFrameNanos(AnimationClockFrameCallback(this@LoopingTransition))
                }
            }, readValue, 8)
        }
        val endRestartGroup = readValue.endGroup() ?: return
        // Recomposition re-enters render with bit 1 set in changed.
        endRestartGroup.updateScope { n, _ ->
            render(n, changed or 1)
        }
    }

    companion object {
        // The flag argument is not consulted; a restart is always requested.
        @JvmStatic
        fun restart(n: LoopingTransition, requested: Boolean) {
            n.restartRequested.setValue(true)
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
            // With no receivers, allFinished stays true and animating stops.
            if (count > 0) {
                val content = states.content
                var index = 0
                do {
                    val it = content[index] as LoopAnimationState<Any?, *>

                    if (!it.finished) {
                        val playTime = frameTimeNanos - current
                        // Advancing any unfinished animation clears a pending restart.
                        n.restartRequested.setValue(false)
                        if (it.isFirstFrame) {
                            it.isFirstFrame = false
                            it.startOffset = playTime
                        }
                        val offsetPlayTime = playTime - it.startOffset
                        val value: Any? = it.animation.valueAt(offsetPlayTime)
                        it.valueState.setValue(value)
                        // Once set, this animation is skipped on later frames until the flag is
                        // cleared.
                        it.finished = (offsetPlayTime >= (it.animation as TimedAnimation).getDurationNanos())
                    }

                    if (!it.finished)
                        allFinished = false
                } while (++index < count)
            }
            n.isAnimating.setValue(!allFinished)
        }
    }
}
