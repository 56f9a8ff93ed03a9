/*
 * Coroutine context element that runs a block with a frame time in nanoseconds and is stored under
 * its companion Key.
 */
package o

import kotlin.coroutines.CoroutineContext

interface FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key
    suspend fun <R> withFrame(block: (frameTimeNanos: Long) -> R): R

    companion object Key : CoroutineContext.Key<FrameClock>
}
