/*
 * Wraps an upstream Observable so that an upstream error becomes a single fallback item followed
 * by completion. subscribeActual puts IconCompatParcelizer between upstream and the downstream
 * Observer. That wrapper passes items and completion through unchanged, acts as the Disposable
 * given downstream, and applies the mapper to any error.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;

public final class setAutoStart<T> extends AbstractObservableWithUpstream<T, T> {
    private io.reactivex.functions.Function<? super Throwable, ? extends T> write;

    public setAutoStart(ObservableSource<T> source, io.reactivex.functions.Function<? super Throwable, ? extends T> errorMapper) {
        super(source);
        this.write = errorMapper;
    }

    @Override
    protected final void subscribeActual(Observer<? super T> downstream) {
        source.subscribe(new IconCompatParcelizer<>(downstream, this.write));
    }

    static final class IconCompatParcelizer<T> implements Observer<T>, Disposable {
        private Disposable MediaBrowserCompat$CustomActionResultReceiver;
        private Observer<? super T> RemoteActionCompatParcelizer;
        private io.reactivex.functions.Function<? super Throwable, ? extends T> write;

        IconCompatParcelizer(Observer<? super T> downstream, io.reactivex.functions.Function<? super Throwable, ? extends T> errorMapper) {
            this.RemoteActionCompatParcelizer = downstream;
            this.write = errorMapper;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second upstream disposable when one is already stored, so
            // downstream gets onSubscribe at most once.
            if (DisposableHelper.validate(this.MediaBrowserCompat$CustomActionResultReceiver, disposable)) {
                this.MediaBrowserCompat$CustomActionResultReceiver = disposable;
                // Passes this wrapper rather than the upstream disposable, so downstream
                // cancellation goes through dispose() below.
                this.RemoteActionCompatParcelizer.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.MediaBrowserCompat$CustomActionResultReceiver.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.MediaBrowserCompat$CustomActionResultReceiver.isDisposed();
        }

        @Override
        public final void onNext(T value) {
            this.RemoteActionCompatParcelizer.onNext(value);
        }

        @Override
        public final void onError(Throwable error) {
            Object fallback;
            try {
                fallback = this.write.apply(error);
            } catch (Throwable mapperError) {
                // Rethrows fatal JVM errors. Any other mapper failure is sent downstream together
                // with the original error.
                Exceptions.throwIfFatal(mapperError);
                this.RemoteActionCompatParcelizer.onError(new CompositeException(error, mapperError));
                return;
            }
            // A null fallback is not emitted. It is reported as a NullPointerException whose cause
            // is the original error.
            if (fallback == null) {
                NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
                nullPointerException.initCause(error);
                this.RemoteActionCompatParcelizer.onError((Throwable) nullPointerException);
                return;
            }
            // Emits the fallback once and then completes, so the upstream error itself never
            // reaches downstream.
            this.RemoteActionCompatParcelizer.onNext((T) fallback);
            this.RemoteActionCompatParcelizer.onComplete();
        }

        @Override
        public final void onComplete() {
            this.RemoteActionCompatParcelizer.onComplete();
        }
    }
}
