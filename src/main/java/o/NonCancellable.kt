/*
 * Provides a job singleton whose cancel requests have no effect. Handler and child registrations
 * are not stored; they all return the shared setQuantity.INSTANCE handle. The children sequence is
 * `GraphQLConstants$LegacyErrorCodes`.INSTANCE. `MediaBrowserCompat$MediaItem$1` answers true and
 * the other two state queries answer false. Joining and asking for a cancellation exception throw
 * instead of returning.
 */
package o

import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

import kotlin.Unit

/**
 * A job that is always active and cannot be cancelled; cancellation requests are ignored.
 */
public object NonCancellable : getTenderTypes(setRiskCorrelationId.read), setRiskCorrelationId {
    /**
     * Throws instead of suspending, because this job does not finish.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(resources: Continuation<in Unit>): Any? {
        throw UnsupportedOperationException("This job is always active")
    }

    override fun MediaDescriptionCompat(): CancellationException =
        throw IllegalStateException("This job is always active")

    /**
     * The handler is neither kept nor invoked, and every caller gets the same shared handle.
     */
    override fun read(handler: (Throwable) -> Unit): isCardAmountImmutable =
            setQuantity.INSTANCE as isCardAmountImmutable

    override fun IconCompatParcelizer(
            onCancelling: Boolean,
            invokeImmediately: Boolean,
            handler: (Throwable) -> Unit
    ): isCardAmountImmutable = setQuantity.INSTANCE as isCardAmountImmutable

    /**
     * The child is not recorded; attaching it yields the shared handle cast to the child-handle
     * type.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(child: createPayPalError): getShouldRequestBillingAgreement =
            setQuantity.INSTANCE as getShouldRequestBillingAgreement

    override fun RatingCompat(): scheduleRequest<setRiskCorrelationId> =
            `GraphQLConstants$LegacyErrorCodes`.INSTANCE as scheduleRequest<setRiskCorrelationId>

    override fun `MediaBrowserCompat$MediaItem$1`(): Boolean = true

    override fun MediaMetadataCompat(): Boolean = false

    override fun `MediaMetadataCompat$1`(): Boolean = false

    override fun RemoteActionCompatParcelizer(cause: CancellationException?) {
        /* does nothing */
    }

    override fun toString(): String = "NonCancellable"
}
