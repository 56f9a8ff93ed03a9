/*
 * Mirrors the source's items and errors to the observer, and each time the source completes it
 * asks a boolean supplier whether to stop. If the supplier returns true, completion is passed on;
 * otherwise the source is subscribed again. All runs share one SequentialDisposable, so disposing
 * it cancels whichever run is current. Resubscription goes through a counter loop, so sources that
 * complete synchronously repeat in a loop instead of nesting calls.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRepeatUntil<T> extends AbstractObservableWithUpstream<T, T> {
    private BooleanSupplier until;

    public ObservableRepeatUntil(io.reactivex.Observable<T> observable, BooleanSupplier until) {
        super(observable);
        this.until = until;
    }

    @Override
    public final void subscribeActual(Observer<? super T> client) {
        // The client gets this container before the first subscription, and later runs place their
        // upstream into it.
        SequentialDisposable disposable = new SequentialDisposable();
        client.onSubscribe(disposable);
        new ObservableRepeatUntil.RepeatUntilObserver<>(client, until, disposable, source)
                .subscribeNext();
    }

    static final class RepeatUntilObserver<T> extends AtomicInteger implements Observer<T> {
        private ObservableSource<? extends T> source;
        private SequentialDisposable upstream;
        private Observer<? super T> downstream;
        private BooleanSupplier until;

        RepeatUntilObserver(Observer<? super T> client, BooleanSupplier until, SequentialDisposable upstream,  ObservableSource<? extends T> source) {
            this.downstream = client;
            this.upstream = upstream;
            this.source = source;
            this.until = until;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Swapping the new upstream into the shared container lets a dispose from downstream
            // reach the current run.
            DisposableHelper.replace(this.upstream, disposable);
        }

        @Override
        public final void onNext(T o) {
            this.downstream.onNext(o);
        }

        @Override
        public final void onError(Throwable e) {
            // Errors end the sequence at once; the supplier is consulted only on completion.
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            boolean z;
            try {
                z = this.until.getAsBoolean();
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other error from the supplier is passed
                // downstream as onError.
                Exceptions.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            if (z) {
                this.downstream.onComplete();
                return;
            }
            this.subscribeNext();
        }

        final void subscribeNext() {
            // The counter holds pending resubscribe requests, and only the caller that raises it
            // from 0 runs the loop; a call made during a synchronous completion just raises the
            // count.
            if (this.getAndIncrement() == 0) {
                int i = 1;
                do {
                    this.source.subscribe(this);
                    // Example: the count starts at 1, a synchronous completion raises it to 2,
                    // subtracting 1 leaves 1, so the loop subscribes again and stops once the
                    // count falls to 0.
                    i = this.addAndGet(-i);
                } while (i != 0);
            }
        }
    }
}
