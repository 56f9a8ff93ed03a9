package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Only the handling of ChildCancelledException differs here; all other behaviour is inherited
 * unchanged from the parent scope.
 */
public final class ThreeDSecureInfo<T> extends Registry$NoSourceEncoderAvailableException<T> {
    public ThreeDSecureInfo(CoroutineContext information, Continuation<? super T> resources) {
        super(information, resources);
    }

    // A cancellation coming from a child flow is absorbed instead of cancelling this scope.
    @Override
    public final boolean MediaBrowserCompat$MediaItem(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return MediaBrowserCompat$MediaItem$1(cause);
    }
}
