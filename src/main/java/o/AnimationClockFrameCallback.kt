/*
 * Adapts LoopingTransition.onFrame to a one-argument function, so the frame clock can pass each
 * frame time, as a Long, to its transition.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnimationClockFrameCallback(receiver: Any?) : FunctionReferenceImpl(1, receiver,
    LoopingTransition::class.java, "onFrame", "onFrame(J)V", 0), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        dispatchFrame((p1 as Number).toLong())
        return Unit
    }

    fun dispatchFrame(n: Long) {
        LoopingTransition.onFrame(receiver as LoopingTransition, n)
    }
}
