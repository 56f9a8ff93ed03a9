/*
 * Feeds a source flow into a downstream collector through GuardedCollector, so only non-null
 * converted values reach it.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.Unit

class PayloadCollectorWrapper(private val collector: getSortingCode<Any?>) : getSortingCode<`SavedStateRegistry$$ExternalSyntheticLambda0`> {

    override fun RemoteActionCompatParcelizer(empty: isEmpty<`SavedStateRegistry$$ExternalSyntheticLambda0`>, resources: Continuation<in Unit>): Any? {
        val remoteActionCompatParcelizer = collector.RemoteActionCompatParcelizer(GuardedCollector<Any?>(empty), resources)
        // The suspension marker passes straight up so that the caller suspends too; any other
        // result collapses to Unit.
        return if (remoteActionCompatParcelizer == isSuccessCodeInAvailableArray.COROUTINE_SUSPENDED) remoteActionCompatParcelizer else Unit
    }
}
