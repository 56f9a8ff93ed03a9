/*
 * Coroutine scope that saves and restores thread-context state around resumption. The constructor
 * adds UndispatchedFlag to the context if it is absent. Unless the continuation's interceptor is a
 * ContextDispatcher, it also records the context and the value returned by
 * ThreadContextState.write in pendingState. afterResume first replays that recorded state once. It
 * then resumes the continuation under the continuation's own context and restores the previous
 * values in finally.
 */
package o;

import kotlin.coroutines.CoroutineContext;

import kotlin.Pair;
import kotlin.Unit;

public final class ThreadLocalScope<T> extends ScopedCoroutine<T> {
    public ThreadLocal<Pair<CoroutineContext, Object>> pendingState = new ThreadLocal<>();

    public ThreadLocalScope(CoroutineContext context, ResumableContinuation<? super T> continuation) {
        // An existing UndispatchedFlag is kept, so the element is added at most once.
        super((context.get((CoroutineContext.Key) UndispatchedFlag.INSTANCE) == null ? context.plus((CoroutineContext) UndispatchedFlag.INSTANCE) : context), continuation);
        if (!(continuation.getContext().get((CoroutineContext.Key) ContextKeys.INTERCEPTOR) instanceof ContextDispatcher)) {
            // The value returned by write is passed straight to read and also kept in
            // pendingState, so that afterResume can pass it to read again.
            Object oldValue = ThreadContextState.write(context, null);
            ThreadContextState.read(context, oldValue);
            this.pendingState.set(new Pair(context, oldValue));
        }
    }

    public final void afterResume(Object obj) {
        ThreadLocalScope threadLocalScope;
        Pair pair = this.pendingState.get();
        if (pair != null) {
            ThreadContextState.read((CoroutineContext) pair.getFirst(), pair.getSecond());
            // Clearing pendingState makes this replay happen at most once for each recorded pair.
            this.pendingState.set(null);
        }
        Object state = CompletionStates.toState(obj, this.continuation);
        ResumableContinuation<T> resumable = this.continuation;
        CoroutineContext context = resumable.getContext();
        Object oldValue = ThreadContextState.write(context, null);
        // When write returns NO_ELEMENTS, no scope is looked up, and the finally block calls read
        // directly.
        if (oldValue != ThreadContextState.NO_ELEMENTS) {
            threadLocalScope = UndispatchedCompletions.update(resumable, context, oldValue);
        } else {
            threadLocalScope = null;
        }
        boolean cleared = false;
        try {
            this.continuation.onResult(state);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Restore the thread context unless another scope still owns it.
            if (threadLocalScope != null) {
                // When a scope is found but its pendingState is already null, read is skipped.
                if (threadLocalScope.pendingState.get() != null) {
                    threadLocalScope.pendingState.set(null);
                    cleared = true;
                }
                if (cleared) {
                    ThreadContextState.read(context, oldValue);
                }
            } else {
                ThreadContextState.read(context, oldValue);
            }
        }
    }
}
