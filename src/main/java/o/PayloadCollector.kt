package o

import kotlin.coroutines.Continuation as getSiteResources

internal class PayloadCollector(private val payloads: getUnmodifiedPayloads) : SlidingPaneLayout {

    override fun read(resources: getSiteResources<in `SavedStateRegistry$$ExternalSyntheticLambda0`>): Any? {
        val code = getUnmodifiedPayloads.IconCompatParcelizer(payloads) as getSortingCode<Any?>
        // Each collect wraps the source anew, so no state carries over between collections.
        return PreferredPaymentMethodsCallback.`MediaBrowserCompat$CustomActionResultReceiver`(PayloadCollectorWrapper(code), resources)
    }
}
