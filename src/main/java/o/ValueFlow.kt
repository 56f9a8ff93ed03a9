package o

/**
 * A cold stream of values: each call to collect runs it again and hands every value to the
 * collector.
 */
interface ValueFlow<out T> {
    suspend fun collect(collector: ValueCollector<T>)
}
