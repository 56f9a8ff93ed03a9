package o

/**
 * Stream that collects [upstream] through an [ActionCollector] built from the
 * downstream collector and [action].
 */
class ActionWrappedStream<T>(
    private val upstream: EndlessStream<T>,
    private val action: suspend (StreamCollector<T>) -> Unit,
) : EndlessStream<T> {
    /**
     * Returns Nothing, so collection never completes normally; it ends only by exception.
     */
    override suspend fun collect(collector: StreamCollector<T>): Nothing =
        upstream.collect(ActionCollector(collector, action))
}
