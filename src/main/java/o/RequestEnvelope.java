/*
 * Wraps a SingleSource as an RxJava Single that forwards subscription and success unchanged but
 * intercepts errors. subscribeActual subscribes the source with an inner observer bound to the
 * downstream observer. On error, that observer first calls the stored Throwable consumer and then
 * delivers the error downstream. If the consumer itself throws a non-fatal exception, both
 * throwables are merged into one CompositeException.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;

public final class RequestEnvelope<T> extends Single<T> {
    private SingleSource<T> read;
    /**
     * Called with each error before that error reaches the downstream observer; it may accept
     * Throwable or any supertype.
     */
    final getCachedJWT$lambda_14<? super Throwable> MediaBrowserCompat$CustomActionResultReceiver;

    public RequestEnvelope(SingleSource<T> singleSource, getCachedJWT$lambda_14<? super Throwable> errorConsumer) {
        this.read = singleSource;
        this.MediaBrowserCompat$CustomActionResultReceiver = errorConsumer;
    }

    @Override // io.reactivex.Single
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription creates a fresh inner observer, so subscribers share only the source
        // and the consumer.
        this.read.subscribe(new CustomActionResultReceiver(observer));
    }

    /** Passes every event on, handing an error to the error consumer before delivering it. */
    final class CustomActionResultReceiver implements SingleObserver<T> {
        private RequestEnvelope IconCompatParcelizer = RequestEnvelope.this;
        private final SingleObserver<? super T> read;

        CustomActionResultReceiver(SingleObserver<? super T> observer) {
            this.read = observer;
        }

        @Override // io.reactivex.SingleObserver
        public final void onSubscribe(Disposable subscription) {
            this.read.onSubscribe(subscription);
        }

        @Override // io.reactivex.SingleObserver
        public final void onSuccess(T value) {
            this.read.onSuccess(value);
        }

        @Override // io.reactivex.SingleObserver
        public final void onError(Throwable error) {
            try {
                RequestEnvelope.this.MediaBrowserCompat$CustomActionResultReceiver.accept(error);
            } catch (Throwable consumerError) {
                // Fatal throwables such as VirtualMachineError are rethrown here instead of being
                // combined, so they never reach onError.
                Exceptions.throwIfFatal(consumerError);
                // The downstream still receives a single error, with the original and the
                // consumer's failure wrapped together.
                error = new CompositeException(error, consumerError);
            }
            // Runs after the consumer, so the consumer always sees the error before any downstream
            // handling.
            this.read.onError(error);
        }
    }
}
