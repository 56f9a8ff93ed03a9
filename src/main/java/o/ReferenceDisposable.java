/*
 * Disposable that holds one non-null value atomically. The first dispose clears it and passes the
 * old value to consume, and a null value means the object is disposed.
 */
package o;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    ReferenceDisposable(T t) {
        super(Objects.requireNonNull(t, "value is null"));
    }

    @Override
    public final void dispose() {
        T andSet;
        // The plain get check avoids the atomic swap once disposed. getAndSet makes sure only one
        // of several concurrent callers reaches consume.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            consume(andSet);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    protected abstract void consume(T t);
}
