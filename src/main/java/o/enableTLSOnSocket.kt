/*
 * Base class whose subclasses supply the abstract IconCompatParcelizer method, through which
 * collection reaches a collector. Only when the IconCompatParcelizer field is -3 does collecting
 * compare the caller's coroutine context with that context plus
 * `MediaBrowserCompat$CustomActionResultReceiver`. Otherwise the superclass handles collection.
 * Collecting through a `PayPalVaultRequest$1` scope wraps the scope in
 * getThreeDSecureServerTransactionId before calling the abstract method. toString prefixes the
 * write source to the superclass text.
 */
package o

import kotlin.coroutines.CoroutineContext

import kotlin.coroutines.coroutineContext

internal abstract class enableTLSOnSocket<S, T>(
    @JvmField protected val write: getSortingCode<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: setShippingAddressOverride
) : getDefaultCipherSuites<T>(context, capacity, onBufferOverflow) {

    public override fun toString(): String {
        return "$write -> ${super.toString()}"
    }

    public final override suspend fun RemoteActionCompatParcelizer(collector: isEmpty<T>) {
        if (IconCompatParcelizer == -3) {
            val currentContext = coroutineContext
            val baseContext = currentContext
            val addedContext = `MediaBrowserCompat$CustomActionResultReceiver`
            val mergedContext = baseContext.plus(addedContext)
            // Merging changed nothing, so the collector is used directly in the current context.
            if (mergedContext == currentContext) {
                IconCompatParcelizer(collector)
            } else if (mergedContext[getFuelPumps.write_3] == currentContext[getFuelPumps.write_3]) {
                // The contexts differ, but their getFuelPumps.write_3 elements match. The
                // collector is wrapped with the current context unless it is already a
                // getThreeDSecureServerTransactionId or getLookupTransactionStatusReason.
                val collectorContext = coroutineContext
                val targetCollector: isEmpty<T>
                targetCollector = if (collector !is getThreeDSecureServerTransactionId<*> && collector !is getLookupTransactionStatusReason) {
                    isLiabilityShifted<T>(collector, collectorContext)
                } else {
                    collector
                }
                // The abstract method runs through getSupportedCipherSuites.read with the merged
                // context, the chosen collector and the value rewind derives from that context.
                getSupportedCipherSuites.read(mergedContext, targetCollector, rewind.RemoteActionCompatParcelizer(mergedContext)) {
                    this@enableTLSOnSocket.IconCompatParcelizer(it)
                }
            } else {
                // The getFuelPumps.write_3 elements differ, so the superclass handles collection.
                super.RemoteActionCompatParcelizer(collector)
            }
        } else {
            super.RemoteActionCompatParcelizer(collector)
        }
    }

    protected final override suspend fun RemoteActionCompatParcelizer(scope: `PayPalVaultRequest$1`<T>) {
        IconCompatParcelizer(getThreeDSecureServerTransactionId(scope))
    }

    protected abstract suspend fun IconCompatParcelizer(collector: isEmpty<T>)
}
