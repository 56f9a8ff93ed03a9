/*
 * Provides lock-free helpers over an AtomicReference that holds a DisposableResource, using the
 * single enum constant DISPOSED as a terminal marker: once dispose stores it, setOnce and replace
 * no longer install a resource and instead dispose the one they are given.
 */
package o;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableState implements DisposableResource {
    DISPOSED;

    /**
     * Does nothing, so the marker itself can be disposed any number of times.
     */
    @Override
    public final void dispose() {
    }

    /** Sets the resource if none is set yet; otherwise disposes it and reports a violation unless already disposed. */
    public static boolean setOnce(AtomicReference<DisposableResource> atomicReference, DisposableResource resource) {
        Objects.requireNonNull(resource, "d is null");
        if (atomicReference.compareAndSet(null, resource)) {
            return true;
        }
        resource.dispose();
        // A failed set on an already disposed slot is expected and stays silent; only a second set
        // on a live slot is reported.
        if (atomicReference.get() != DISPOSED) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /** Replaces the current resource without disposing it; disposes the new one if the reference is already disposed. */
    public static boolean replace(AtomicReference<DisposableResource> atomicReference, DisposableResource resource) {
        DisposableResource currentAction;
        do {
            currentAction = atomicReference.get();
            if (currentAction == DISPOSED) {
                if (resource != null) {
                    resource.dispose();
                }
                return false;
            }
        }
        while(!atomicReference.compareAndSet(currentAction, resource));
        return true;
    }

    public static boolean dispose(AtomicReference<DisposableResource> atomicReference) {
        DisposableResource previous;
        DisposableResource currentAction = atomicReference.get();
        DisposableState disposable = DISPOSED;
        // The plain read skips a write when already disposed; getAndSet then lets only one racing
        // caller receive the previous resource and dispose it.
        if (currentAction == disposable || (previous = atomicReference.getAndSet(disposable)) == disposable) {
            return false;
        }
        if (previous != null) {
            previous.dispose();
        }
        return true;
    }
}
