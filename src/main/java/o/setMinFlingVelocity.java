/*
 * A Completable that fails each subscriber at once with the stored error and never completes.
 */
package o;

import io.reactivex.Completable;

public final class setMinFlingVelocity extends Completable {
    private Throwable error;

    public setMinFlingVelocity(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(io.reactivex.CompletableObserver observer) {
        // Signals onSubscribe with an empty disposable, then onError.
        io.reactivex.internal.disposables.EmptyDisposable.error(this.error, observer);
    }
}
