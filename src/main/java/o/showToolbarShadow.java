/*
 * Wraps another Provider so that its get() runs at most once and the result is cached for all
 * later calls. A volatile read serves the fast path, and a synchronized block guards the first
 * computation. The wrapped provider is released once the value is stored.
 */
package o;

import java.util.Objects;

import javax.inject.Provider;

public final class showToolbarShadow<T> implements Provider<T> {
    /**
     * A private sentinel meaning "not computed yet". Because null differs from it, a null result
     * from the delegate is cached as well.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile Provider<T> provider;

    private showToolbarShadow(Provider<T> delegate) {
        this.provider = delegate;
    }

    @Override // javax.inject.Provider
    public final T get() {
        Object result = this.value;
        Object sentinel = UNINITIALIZED;
        if (result == sentinel) {
            synchronized (this) {
                result = this.value;
                if (result == sentinel) {
                    // The delegate runs while the lock is held. Java locks are reentrant, so a
                    // delegate that calls back into this instance on the same thread can set value
                    // before this line returns.
                    result = this.provider.get();
                    Object current = this.value;
                    // A value set meanwhile means the provider re-entered this instance
                    boolean reentrant = false;
                    // A value that is a BasePresenterImpl is not treated as having come from a
                    // recursive call.
                    if (current != UNINITIALIZED && !(current instanceof BasePresenterImpl)) {
                        reentrant = true;
                    }
                    // A recursive call that produced the same object is accepted; only differing
                    // results throw.
                    if (reentrant && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Once the value is stored, the fast path always returns it, so the delegate
                    // is never called again and its reference can be dropped.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Throws a NullPointerException for a null delegate; otherwise it returns a new caching
     * wrapper.
     */
    public static <P extends Provider<T>, T> Provider<T> MediaBrowserCompat$CustomActionResultReceiver(P delegate) {
        Objects.requireNonNull(delegate);
        return new showToolbarShadow<>(delegate);
    }
}
