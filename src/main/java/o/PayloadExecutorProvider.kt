/*
 * Supplies the getTransactionExecutor on demand by reading the holder stored in
 * payloads.`MediaBrowserCompat$MediaItem$1` each time invoke runs.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PayloadExecutorProvider(private val payloads: getUnmodifiedPayloads) : Lambda<getTransactionExecutor>(0), Function0<getTransactionExecutor> {

    override fun invoke(): getTransactionExecutor {
        return (payloads.`MediaBrowserCompat$MediaItem$1` as setQueryHint<*>).read() as getTransactionExecutor
    }
}
