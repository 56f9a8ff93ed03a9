package o;

import kotlin.jvm.functions.Function1;

/**
 * One-shot continuation without its own context that runs a one-argument block with itself as
 * continuation.
 */
public final class CoroutineUtils$CoroutineNoContext1 extends SupportedPaymentTendersRTMD {
    private Function1 block;
    private int label;

    public CoroutineUtils$CoroutineNoContext1(getSiteResources continuation, Function1 function1) {
        super(continuation);
        this.block = function1;
        getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer(continuation);
    }

    // The first resume runs the block, the second returns its result; any further resume is an error.
    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        try {
            switch (this.label) {
                case 0:
                    // label advances before the block runs, so repeating the resume never reruns
                    // it.
                    this.label = 1;
                    // A result of this type holds a failure in write, thrown instead.
                    if (!(obj instanceof OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer)) {
                        getSiteResources<Object> continuation = (getSiteResources) this;
                        getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer(this.block);
                        // Whatever the block returns goes straight back; a later resume reaches
                        // case 1.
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
