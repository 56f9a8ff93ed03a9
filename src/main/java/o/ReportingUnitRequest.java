package o;

import kotlin.Unit;

class ReportingUnitRequest extends TaskBase<Unit> {
    // Hands every failure to the reporter and treats it as handled
    @Override
    protected final boolean handleFailure(Throwable th) {
        FailureReporter.report(getTaskContext(), th);
        return true;
    }

    /**
     * The second base flag is always true; only the last flag comes from the caller.
     */
    public ReportingUnitRequest(TaskContext context, boolean active) {
        super(context, true, active);
    }
}
