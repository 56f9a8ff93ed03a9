/*
 * Coroutine whose block is created unstarted at construction and dispatched only when onStart
 * runs. onStart intercepts the stored continuation and resumes it with Unit through
 * DispatchHelper.resumeCancellable. If that throws, the failure is wrapped and delivered to this
 * coroutine's own onResult, then rethrown to the caller.
 */
package core;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LazyStartCoroutine extends CoroutineBase {
    private final Resumable<Unit> continuation;

    public LazyStartCoroutine(CoroutineContext parent,
                      Function2<? super ScopeReceiver, ? super Resumable<? super Unit>, ?> block) {
        super(parent, false);
        Resumable<Unit> createdCoroutineUnintercepted =
                ContinuationFactory.createUnstarted(block, this, (Resumable<Unit>) this);

        // Built once here and kept, so onStart resumes this same continuation rather than creating
        // a new one.
        this.continuation = createdCoroutineUnintercepted;
    }

    @Override
    protected final void onStart() {
        Resumable<Unit> resumeCont = this.continuation;
        Resumable<? super Unit> resumeWith = (Resumable<? super Unit>) this;

        try {
            Resumable<Unit> probeCompletion = ContinuationFactory.intercept(resumeCont);
            Outcome.Companion scope =
                    Outcome.Companion;
            Object result = Unit.INSTANCE;
            DispatchHelper.resumeCancellable(probeCompletion,
                    Outcome.wrap(result));
        } catch (Throwable t) {
            Outcome.Companion scope2 =
                    Outcome.Companion;
            NullChecks.checkNotNullArgument(t, "");
            Object failure = new Outcome.Failure(t);
            // The failure reaches this coroutine's result handling before the rethrow, so
            // completion is recorded even though the exception still propagates.
            resumeWith.onResult(Outcome.wrap(failure));
            throw t;
        }
    }
}
