package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference itself holds the disposable state. dispose() is delegated to
 * DisposableState.dispose.
 */
public final class ActionCode3DS extends AtomicReference<DisposableResource> implements DisposableResource {
    @Override
    public final void dispose() {
        DisposableState.dispose(this);
    }
}
