/*
 * Combines two value streams: collect runs a CombineBlock over first and second and hands their
 * values to a PreferredPaymentMethodsContinuation, which calls details and emits to the collector.
 */
package app

import kotlin.Unit

class PreferredPaymentMethodsInvoke(
    private val first: ValueStream<*>,
    private val second: ValueStream<*>,
    private val details: SuspendBiFunction,
    ) : ValueStream<Any?> {

    override fun collect(
        collector: ValueCollector<in Any?>,
        continuation: ContinuationHandle<in Unit>,
    ): Any? {
        val block = CombineBlock(
            arrayOf(first, second),
            PreferredPaymentMethodsNull,
            PreferredPaymentMethodsContinuation(details, null),
            collector,
            null
        )
        val coroutine = ScopedCoroutine(continuation.context(), continuation)
        // Starts the block undispatched in a scope tied to the caller's continuation; any result
        // that is not the suspend marker becomes Unit.
        var result = UndispatchedStart.startOrReturn(coroutine, coroutine, block)
        if (result !== SuspendMarker.COROUTINE_SUSPENDED) {
            result = Unit
        }
        if (result === SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
