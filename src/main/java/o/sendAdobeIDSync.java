/*
 * Wraps an upstream observable so each subscriber gets a fresh SourceObserver that relays every
 * event as is. The subscriber only ever sees the SourceObserver as its disposable, so disposing or
 * querying it goes through the stored upstream disposable without exposing that object itself.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class sendAdobeIDSync<T> extends AbstractObservableWithUpstream<T, T> {
    public sendAdobeIDSync(ObservableSource<T> source) {
        super(source);
    }

    // Forwards every event unchanged and hands itself, not the upstream disposable, to the downstream observer.
    static final class SourceObserver<T> implements Observer<T>, Disposable {
        private Disposable upstream;
        private Observer<? super T> downstream;

        SourceObserver(Observer<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second subscription: it disposes the new disposable, reports the
            // violation and returns false, so the first upstream stays in place.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }

    @Override
    protected final void subscribeActual(Observer<? super T> o) {
        // A new observer per subscribe call keeps each subscriber's upstream disposable separate.
        this.source.subscribe(new sendAdobeIDSync.SourceObserver(o));
    }
}
