/*
 * Runs a coroutine block whose continuation is built in the constructor but not dispatched until
 * onStart runs. onStart resumes that continuation with Unit through its interceptor. If starting
 * throws, the failure is first delivered to this task's own onResult as a failed Outcome, and then
 * the throwable propagates to the caller.
 */
package app;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LazyCoroutineTask<T> extends CoroutineTask<T> {
    private final Resumable<Unit> continuation;

    public LazyCoroutineTask(CoroutineContext context, Function2<? super ScopeReceiver, ? super Resumable<? super T>, ?> block) {
        super(context, false);
        this.continuation = ContinuationHelpers.createUnintercepted(block, this, this);
    }

    protected final void onStart() {
        Resumable<Unit> resumable = this.continuation;
        try {
            // Intercepting wraps the continuation so that resuming it goes through the context's
            // interceptor, not the calling thread directly.
            Resumable intercepted = ContinuationHelpers.intercepted(resumable);
            Unit unit = Unit.INSTANCE;
            Outcome.Companion companion = Outcome.COMPANION;
            ResumeDispatch.resumeCancellable((Resumable<? super T>) intercepted, Outcome.create((Object) unit));
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.COMPANION;
            Checks.checkParameterNotNull(th, "");
            ((Resumable) this).onResult(Outcome.create((Object) new Outcome.Failure(th)));
            throw th;
        }
    }
}
