/*
 * Runs a two-step suspend block for payloads. It reads a request object and an executor from
 * payloads' holders, passes the executor through
 * getUnmodifiedPayloads.RemoteActionCompatParcelizer, and awaits request.write. It then converts
 * the query result back through the same helper. invoke builds a fresh instance through read and
 * starts it with Unit, while label and savedPayloads carry the state across a suspension.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.Unit

internal class PayloadInvokeContinuation(
        private val payloads: getUnmodifiedPayloads,
        resources: Continuation<in PayloadInvokeContinuation>?
) : getPaymentNetworkTypeName(2, resources as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the request starts and 1 once it has been issued; any other value is rejected on
     * resume.
     */
    private var label = 0
    /**
     * Holds payloads across the suspension so that label 1 can finish the conversion.
     */
    private var savedPayloads: Any? = null

    override fun read(value: Any?, resources: Continuation<*>): Continuation<Unit> {
        // Each invoke gets its own instance, so separate runs do not share label state.
        return PayloadInvokeContinuation(payloads, resources as Continuation<in PayloadInvokeContinuation>) as Continuation<Unit>
    }

    override fun invoke(executor: Any?, resources: Any?): Any? {
        return (read(executor as getTransactionExecutor?, resources as Continuation<*>) as PayloadInvokeContinuation)
                .`MediaBrowserCompat$CustomActionResultReceiver`(Unit)
    }

    // Label 0 starts the image request, label 1 resumes with its result.
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(result: Any?): Any? {
        var outcome = result
        val state = isSuccessCodeInAvailableArray.COROUTINE_SUSPENDED
        val i = label
        val read: getUnmodifiedPayloads
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            read = savedPayloads as getUnmodifiedPayloads
            if (outcome is `OrderDetailsPayload$OrderDetailsProvisioning`.IconCompatParcelizer) {
                throw outcome.write
            }
        } else {
            if (outcome is `OrderDetailsPayload$OrderDetailsProvisioning`.IconCompatParcelizer) {
                throw outcome.write
            }
            read = payloads
            val request = (read.RemoteActionCompatParcelizer_4 as setQueryHint<*>).read() as getBindingAdapterPosition
            val owner = payloads
            val executor = getUnmodifiedPayloads.RemoteActionCompatParcelizer(owner, (owner.`MediaBrowserCompat$MediaItem$1` as setQueryHint<*>).read() as getTransactionExecutor)
            // Saved before the call, because after a suspension the work resumes only through
            // label 1.
            savedPayloads = read
            label = 1
            val write = request.write(executor, this)
            // If the request completes without suspending, its result flows directly into the
            // final conversion below.
            if (write == state) {
                return state
            }
            outcome = write
        }
        // Both paths arrive here with the request's result, which is cast to query and turned into
        // the returned value.
        return getUnmodifiedPayloads.RemoteActionCompatParcelizer(read, outcome as query)
    }
}
