package o

import kotlin.jvm.internal.Ref

// Shares the "predicate has failed once" flag with its flow; once set, values are no longer tested.
internal class CollectingContinuation<T>(private val matched: Ref.BooleanRef, private val collector: ValueCollector<in T>, private val predicate: suspend (T) -> Boolean) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        if (matched.element) {
            collector.emit(value)
            return
        }
        if (predicate(value)) {
            return
        }
        // Set before forwarding, so the predicate is never called again for this collection.
        matched.element = true
        collector.emit(value)
    }
}
