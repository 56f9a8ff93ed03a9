package app

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.SharedFlow as SharedStream
import kotlinx.coroutines.flow.StateFlow as StateStream

/**
 * Shared stream that callers can also push values into, count and reset.
 */
interface MutableSharedStream<T> : SharedStream<T>, ValueCollector<T> {
    fun countState(): StateStream<Int>
    // emit(value, continuation) is the JVM form of the collector's suspend emit.
    override suspend fun emit(value: T)
    fun offer(value: T): Boolean
    fun reset()
}
