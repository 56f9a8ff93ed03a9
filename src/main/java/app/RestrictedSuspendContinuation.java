package app;

import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedSuspendContinuation extends BaseSuspendContinuation {

    public RestrictedSuspendContinuation(SuspendContinuation<Object> completion) {
        super(completion);
        // A null completion skips the check; any other completion must use the empty context.
        if (completion == null) {
            return;
        }
        if (!(completion.getContext() == EmptyExecutionContext.INSTANCE)) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return (CoroutineContext) EmptyExecutionContext.INSTANCE;
    }
}
