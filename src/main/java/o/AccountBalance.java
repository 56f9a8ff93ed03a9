/*
 * Receives either one success value or one error and forwards it to the matching callback, keeping
 * its upstream handle in the inherited atomic reference. onSubscribe stores the handle through
 * getPARES_STATUS_ERROR.setOnce, and dispose passes this reference to
 * getPARES_STATUS_ERROR.dispose. Each terminal call first replaces the handle with DISPOSED, then
 * runs its callback.
 */
package o;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class AccountBalance<T> extends AtomicReference<getConsumerSessionId>
        implements setProcessorTransactionId<T>, getConsumerSessionId {
    private decodeBase<? super T> onSuccess;
    private decodeBase<? super Throwable> onError;

    public AccountBalance(decodeBase<? super T> onSuccess, decodeBase<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onSuccess(T value) {
        lazySet(getPARES_STATUS_ERROR.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            // A failing callback is not rethrown: after getExp.throwIfFatal, the exception goes to
            // AddFuelCardRequest.onError instead.
            getExp.throwIfFatal(e);
            AddFuelCardRequest.onError(e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(getPARES_STATUS_ERROR.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            getExp.throwIfFatal(e);
            // Wrapping both throwables in a CompositeException keeps the original error alongside
            // the callback's own failure.
            AddFuelCardRequest.onError(new CompositeException(error, e));
        }
    }

    @Override
    public final void onSubscribe(getConsumerSessionId d) {
        getPARES_STATUS_ERROR.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        getPARES_STATUS_ERROR.dispose(this);
    }
}
