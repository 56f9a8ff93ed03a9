package o;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.CompositeException;

/**
 * Wraps a Single so the error consumer sees an error before the downstream observer does.
 * Subscription and success events are passed through unchanged.
 */
public final class RequestEnvelope<T> extends Single<T> {
    private SingleSource<T> read;
    final getCachedJWT$lambda_14<? super Throwable> MediaBrowserCompat$CustomActionResultReceiver;

    public RequestEnvelope(SingleSource<T> singleSource, getCachedJWT$lambda_14<? super Throwable> errorConsumer) {
        this.read = singleSource;
        this.MediaBrowserCompat$CustomActionResultReceiver = errorConsumer;
    }

    @Override // io.reactivex.Single
    public final void read(JavascriptPresenterImpl<? super T> observer) {
        // Each subscription wraps its own observer, so one envelope can be subscribed to many
        // times.
        this.read.IconCompatParcelizer(new CustomActionResultReceiver(observer));
    }

    /** Passes every event on, handing an error to the error consumer before delivering it. */
    final class CustomActionResultReceiver implements JavascriptPresenterImpl<T> {
        private RequestEnvelope IconCompatParcelizer = RequestEnvelope.this;
        private final JavascriptPresenterImpl<? super T> read;

        CustomActionResultReceiver(JavascriptPresenterImpl<? super T> observer) {
            this.read = observer;
        }

        @Override // o.JavascriptPresenterImpl
        public final void write($r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo subscription) {
            this.read.write(subscription);
        }

        @Override // o.JavascriptPresenterImpl
        public final void IconCompatParcelizer(T value) {
            this.read.IconCompatParcelizer(value);
        }

        @Override // o.JavascriptPresenterImpl
        public final void read(Throwable error) {
            try {
                // The consumer runs first, so the downstream observer gets the error only after
                // the consumer has returned or thrown.
                RequestEnvelope.this.MediaBrowserCompat$CustomActionResultReceiver.accept(error);
            } catch (Throwable consumerError) {
                $r8$lambda$khfVBMZuwQtQ8MoexvEAcL1Xm2E.read(consumerError);
                // If the consumer throws, the downstream observer receives both errors, with the
                // original one first.
                error = new CompositeException(error, consumerError);
            }
            this.read.read(error);
        }
    }
}
