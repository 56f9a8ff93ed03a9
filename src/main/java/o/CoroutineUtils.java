package o;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CoroutineUtils {

    /**
     * Builds the continuation that runs the function with r as receiver and completion as its
     * final continuation. A StatusDetail function builds its own; any other function is wrapped in
     * a one-shot state machine.
     */
    public final static <R, T> getSiteResources<Unit> createCoroutineUnintercepted(Function2<? super R, ? super getSiteResources<? super T>, ? extends Object> function, R r, getSiteResources<? super T> completion) {

        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(function, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(completion, "");
        getSiteResources<?> continuation = null;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(completion, "");
        if (function instanceof StatusDetail) {
            continuation = ((StatusDetail) function).read(r, completion);
        } else {
            CoroutineContext context = completion.MediaBrowserCompat$MediaItem();
            // An identity match on Status.read picks the wrapper that keeps no context. Any other
            // context is passed to the wrapper.
            if (context == Status.read) {
                continuation = new CoroutineUtils$CoroutineNoContext2(completion, function, r);
            } else {
                continuation = new CoroutineUtils$CoroutineWithReceiver(completion, context, function, r);
            }
        }
        return (getSiteResources<Unit>) continuation;
    }

    /**
     * Returns the continuation supplied by a StatusCard when it gives one. Otherwise, and for
     * non-StatusCard inputs, completion itself comes back.
     */
    public final static <T> getSiteResources<T> intercepted(getSiteResources<? super T> completion) {
        getSiteResources<?> continuation = null;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(completion, "");
        StatusCard card = completion instanceof StatusCard ? (StatusCard) completion : null;
        if (card != null) {
            getSiteResources<Object> continuation1 = card.MediaBrowserCompat$CustomActionResultReceiver();
            if (continuation1 != null) {
                continuation = continuation1;
            }
        }
        return (getSiteResources<T>) (continuation != null ? continuation : completion);
    }
}
