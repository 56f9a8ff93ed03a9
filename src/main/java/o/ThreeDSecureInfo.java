package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Only the handling of ChildCancelledException differs here; all other behaviour is inherited
 * unchanged from the parent scope.
 */
public final class ThreeDSecureInfo<T> extends kotlinx.coroutines.internal.ScopeCoroutine<T> {
    public ThreeDSecureInfo(CoroutineContext information, Continuation<? super T> resources) {
        super(information, resources);
    }

    // A cancellation coming from a child flow is absorbed instead of cancelling this scope.
    @Override
    public final boolean childCancelled(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
