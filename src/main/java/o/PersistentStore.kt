@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow as Source
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.internal.SafeCollector as GuardedCollector

/**
 * Base [Source] that hands every collector, wrapped for the caller's coroutine context,
 * to [emit] and releases the wrapper afterwards.
 */
abstract class PersistentStore<T> : Source<T> {
    /**
     * Emits the values of this source to [collector].
     */
    abstract suspend fun emit(collector: Collector<T>)

    /**
     * Wraps [collector] for the current coroutine context, emits to the wrapper
     * and always releases it, also when emitting fails.
     */
    final override suspend fun collect(collector: Collector<T>) {
        val guardedCollector = GuardedCollector(collector, coroutineContext)
        try {
            emit(guardedCollector)
        } finally {
            // Release runs in finally, so the wrapper is released even when emit throws or the
            // coroutine is cancelled.
            guardedCollector.releaseIntercepted()
        }
    }
}
