package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference itself holds the disposable state. dispose() is delegated to
 * getPARES_STATUS_ERROR.dispose.
 */
public final class ActionCode3DS extends AtomicReference<getConsumerSessionId> implements getConsumerSessionId {
    @Override
    public final void dispose() {
        getPARES_STATUS_ERROR.dispose(this);
    }
}
