package o;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

/**
 * One-shot continuation that runs a one-argument block with itself as continuation, keeping the
 * given context.
 */
public final class CoroutineUtils$CoroutineWithContext extends StatusCard {
    private Function1 block;
    private int label;

    public CoroutineUtils$CoroutineWithContext(getSiteResources continuation, CoroutineContext coroutineContext, Function1 function1) {
        super(continuation, coroutineContext);
        this.block = function1;
        getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer(continuation);
    }

    // The first resume runs the block, the second returns its result; any further resume is an error.
    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    // label advances before the block runs, so a repeated resume never runs it
                    // twice.
                    this.label = 1;
                    // A result of this type carries a failure in write, which is thrown instead.
                    if (!(obj instanceof OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer)) {
                        getSiteResources<Object> continuation = (getSiteResources) this;
                        getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer(this.block);
                        // The block's return goes straight back; a later resume lands in case 1.
                        obj = ((Function1) access$getGET_EVENT_FUEL_PUMP_TRANSACTION_COMPLETE_FAIL$cp.MediaBrowserCompat$CustomActionResultReceiver(this.block, 1)).invoke(continuation);
                        return obj;
                    } else {
                        throw ((OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer) obj).write;
                    }
                case 1:
                    this.label = 2;
                    if (!(obj instanceof OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer)) {
                        return obj;
                    } else {
                        throw ((OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer) obj).write;
                    }
                default:
                    throw new IllegalStateException("This coroutine had already completed".toString());
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
