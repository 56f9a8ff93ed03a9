/*
 * Base for continuations that run only with the empty coroutine context.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedSuspendContinuation extends BaseContinuationImpl {

    public RestrictedSuspendContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion skips the check; otherwise the completion's context must be the
        // EmptyCoroutineContext instance itself, compared by identity.
        if (completion == null) {
            return;
        }
        if (!(completion.getContext() == EmptyCoroutineContext.INSTANCE)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return (CoroutineContext) EmptyCoroutineContext.INSTANCE;
    }
}
