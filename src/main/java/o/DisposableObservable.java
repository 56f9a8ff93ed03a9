package o;

import io.reactivex.ObservableSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes downstream observers through DisposingObserver. Subscription happens on the calling
 * thread, and only disposal moves to the scheduler.
 */
public final class DisposableObservable<T> extends UpstreamObservable<T, T> {
    private TaskScheduler jwt;

    /**
     * The inherited boolean becomes true once disposed. After that, items and completion are
     * dropped.
     */
    static final class DisposingObserver<T> extends AtomicBoolean implements StreamObserver<T>, Disposable {
        Disposable upstream;
        private StreamObserver<? super T> downstream;
        private TaskScheduler jwt;

        final class CancelRunnable implements Runnable {
            private DisposingObserver observer = DisposingObserver.this;

            public final void run() {
                // upstream is read when the task runs on the scheduler, not when dispose() is
                // called.
                this.observer.upstream.dispose();
            }
        }

        public final void read(Throwable error) {
            // An error that arrives after disposal goes to ErrorPlugins instead of downstream.
            if (get()) {
                ErrorPlugins.write(error);
            } else {
                this.downstream.read(error);
            }
        }

        // Disposes the upstream on the scheduler, only once.
        public final void dispose() {
            if (compareAndSet(false, true)) {
                this.jwt.read(new CancelRunnable());
            }
        }

        public final boolean isDisposed() {
            return get();
        }

        DisposingObserver(StreamObserver<? super T> downstream, TaskScheduler scheduler) {
            this.downstream = downstream;
            this.jwt = scheduler;
        }

        public final void write(Disposable disposable) {
            // The upstream is only stored after validate accepts it. Downstream then gets this
            // observer, so its dispose calls go through here.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.write(this);
            }
        }

        public final void read(T item) {
            if (!get()) {
                this.downstream.read(item);
            }
        }

        public final void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }
    }

    public DisposableObservable(ObservableSource<T> observableSource, TaskScheduler scheduler) {
        super(observableSource);
        this.jwt = scheduler;
    }

    public final void write(StreamObserver<? super T> observer) {
        source.subscribe(new DisposingObserver<T>(observer, this.jwt));
    }
}
