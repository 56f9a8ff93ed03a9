/*
 * Collects payloads' state stream. It takes the source from
 * getUnmodifiedPayloads.IconCompatParcelizer, wraps it in PayloadCollectorWrapper, and hands that
 * to PreferredPaymentMethodsCallback with the caller's continuation.
 */
package o

import kotlin.coroutines.Continuation

internal class PayloadCollector(private val payloads: getUnmodifiedPayloads) : SlidingPaneLayout {

    override fun read(resources: Continuation<in `SavedStateRegistry$$ExternalSyntheticLambda0`>): Any? {
        val code = getUnmodifiedPayloads.IconCompatParcelizer(payloads) as getSortingCode<Any?>
        return PreferredPaymentMethodsCallback.`MediaBrowserCompat$CustomActionResultReceiver`(PayloadCollectorWrapper(code), resources)
    }
}
