/*
 * Adapts a completion signal into a callback result: invoke and onCompleted both pass
 * Outcome.wrap(Unit.INSTANCE) to the wrapped callback and ignore the throwable they are given, so
 * failure and success look the same to it.
 */
package o;

import kotlin.Unit;

final class ContinuationResumeWithUnit extends CompletionListener {
    private final ResultCallback<Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ResultCallback<Unit> callback = this.callback;
        Outcome.Companion companion = Outcome.Companion;
        callback.onResult(Outcome.wrap(Unit.INSTANCE));
        return Unit.INSTANCE;
    }

    /**
     * Accepts callbacks of any Unit supertype through an unchecked cast.
     */
    public ContinuationResumeWithUnit(ResultCallback<? super Unit> callback) {
        super();
        this.callback = (ResultCallback<Unit>) callback;
    }

    @Override
    public final void onCompleted(Throwable th) {
        ResultCallback<Unit> callback = this.callback;
        Outcome.Companion companion = Outcome.Companion;
        callback.onResult(Outcome.wrap(Unit.INSTANCE));
    }
}
