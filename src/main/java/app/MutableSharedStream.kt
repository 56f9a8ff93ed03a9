package app

/**
 * Shared stream that callers can also push values into, count and reset.
 */
interface MutableSharedStream<T> : SharedStream<T>, ValueCollector<T> {
    fun countState(): StateStream<Int>
    override fun emit(value: T, continuation: ContinuationHandle<in Unit>): Any?
    fun offer(value: T): Boolean
    fun reset()
}
