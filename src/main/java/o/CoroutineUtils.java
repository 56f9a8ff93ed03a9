package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class CoroutineUtils {

    /**
     * Builds the continuation that runs the function with r as receiver and completion as its
     * final continuation. A BaseContinuationImpl function builds its own; any other function is wrapped in
     * a one-shot state machine.
     */
    public final static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function, R r, Continuation<? super T> completion) {

        Intrinsics.checkNotNullParameter(function, "");
        Intrinsics.checkNotNullParameter(completion, "");
        Continuation<?> continuation = null;
        Intrinsics.checkNotNullParameter(completion, "");
        if (function instanceof BaseContinuationImpl) {
            continuation = ((BaseContinuationImpl) function).create(r, completion);
        } else {
            CoroutineContext context = completion.getContext();
            // An identity match on EmptyCoroutineContext picks the wrapper that keeps no context. Any other
            // context is passed to the wrapper.
            if (context == EmptyCoroutineContext.INSTANCE) {
                continuation = new CoroutineUtils$CoroutineNoContext2(completion, function, r);
            } else {
                continuation = new CoroutineUtils$CoroutineWithReceiver(completion, context, function, r);
            }
        }
        return (Continuation<Unit>) continuation;
    }

    /**
     * Returns the continuation supplied by a ContinuationImpl when it gives one. Otherwise, and for
     * other inputs, completion itself comes back.
     */
    public final static <T> Continuation<T> intercepted(Continuation<? super T> completion) {
        Continuation<?> continuation = null;
        Intrinsics.checkNotNullParameter(completion, "");
        ContinuationImpl card = completion instanceof ContinuationImpl ? (ContinuationImpl) completion : null;
        if (card != null) {
            Continuation<Object> continuation1 = card.intercepted();
            if (continuation1 != null) {
                continuation = continuation1;
            }
        }
        return (Continuation<T>) (continuation != null ? continuation : completion);
    }
}
