@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Passes a value on only when its key is not equivalent to the key of the last value passed on.
 */
internal class DistinctByKeyFlow<T>(private val source: FlowSource<T>, @JvmField val keySelector: (T)->Any?, @JvmField val comparer: (Any?,Any?)->Boolean ): FlowSource<T>{
    override suspend fun collect(collector: FlowCollector<T>) {
        // The sentinel makes the first value always pass, even with a null key.
        var previousKey: Any? = NULL
        source.collect { value ->
            val key = keySelector(value)
            // The comparer returns true for equivalent keys, and such values are dropped. Keys a,
            // a, b, a pass the first, third and fourth values.
            if (previousKey === NULL || !comparer(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
