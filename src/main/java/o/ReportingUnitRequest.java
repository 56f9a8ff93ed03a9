package o;

import kotlin.Unit;

class ReportingUnitRequest extends kotlinx.coroutines.AbstractCoroutine<Unit> {
    // Hands every failure to the reporter and treats it as handled
    @Override
    protected final boolean handleJobException(Throwable th) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        return true;
    }

    /**
     * The second base flag is always true; only the last flag comes from the caller.
     */
    public ReportingUnitRequest(kotlin.coroutines.CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
