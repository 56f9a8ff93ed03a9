package o

/**
 * Collector that drops every value, so CoroutineHelpers.collectSilently runs a flow only for what
 * it does while collected.
 */
internal object CollectObj : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
