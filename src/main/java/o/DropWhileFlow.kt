package o

import kotlin.jvm.internal.Ref

// Drops values while the predicate holds, then passes every later value through.
class DropWhileFlow<T>(private val upstream: ValueFlow<T>, private val function: suspend (T) -> Boolean) : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>) {
        // A fresh flag per collect, so every collection starts by dropping again.
        val matched = Ref.BooleanRef()
        upstream.collect(CollectingContinuation(matched, collector, function))
    }
}
