/*
 * RxJava operator that relays upstream events unchanged but runs upstream disposal on a given
 * Scheduler instead of the calling thread. subscribeActual wraps each downstream observer in a
 * DisposingObserver, whose AtomicBoolean state marks disposal. Once that flag is set, onNext and
 * onComplete are dropped and errors go to RxJavaPlugins. dispose schedules a CancelRunnable that
 * disposes the stored upstream.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableObservable<T> extends AbstractObservableWithUpstream<T, T> {
    /**
     * Scheduler handed to each DisposingObserver, which runs the upstream dispose on it.
     */
    private Scheduler jwt;

    /**
     * The AtomicBoolean base is the disposed flag: false while active, true after dispose.
     */
    static final class DisposingObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
        Disposable upstream;
        private Observer<? super T> downstream;
        private Scheduler jwt;

        final class CancelRunnable implements Runnable {
            /**
             * Captures the enclosing observer so that run can reach its upstream, which
             * onSubscribe must already have set.
             */
            private DisposingObserver observer = DisposingObserver.this;

            public final void run() {
                this.observer.upstream.dispose();
            }
        }

        public final void onError(Throwable error) {
            // An error that arrives after disposal goes to RxJavaPlugins instead of downstream.
            if (get()) {
                RxJavaPlugins.onError(error);
            } else {
                this.downstream.onError(error);
            }
        }

        // Disposes the upstream on the scheduler, only once.
        public final void dispose() {
            if (compareAndSet(false, true)) {
                this.jwt.scheduleDirect(new CancelRunnable());
            }
        }

        public final boolean isDisposed() {
            return get();
        }

        DisposingObserver(Observer<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.jwt = scheduler;
        }

        public final void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate rejects a second Disposable when upstream is already set,
            // so only the first is kept and downstream.onSubscribe is called once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public final void onNext(T item) {
            if (!get()) {
                this.downstream.onNext(item);
            }
        }

        public final void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }
    }

    public DisposableObservable(ObservableSource<T> observableSource, Scheduler scheduler) {
        super(observableSource);
        this.jwt = scheduler;
    }

    protected final void subscribeActual(Observer<? super T> observer) {
        // Each subscriber gets its own DisposingObserver and therefore its own disposed flag.
        source.subscribe(new DisposingObserver<T>(observer, this.jwt));
    }
}
