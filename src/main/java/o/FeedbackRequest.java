/*
 * A one-shot timer Observable: each subscription schedules a task on the given Scheduler after the
 * delay. A TimerDisposable serves both as that task and as the subscriber's handle for cancelling
 * it, and the two share the scheduled task's Disposable through its atomic reference.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

// Emits 0 once after the given delay, then completes.
public final class FeedbackRequest extends io.reactivex.Observable<Long> {
    private long delay;
    private TimeUnit unit;
    private Scheduler scheduler;
    /** The event PayloadSender.logFeedback logs for the request it holds; set by nothing yet. */
    public String eventName;

    public FeedbackRequest(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Observer<? super Long> observer) {
        TimerDisposable timerDisposable = new TimerDisposable(observer);
        // onSubscribe comes before scheduling so the observer already holds a handle it can
        // dispose before the timer is set.
        observer.onSubscribe(timerDisposable);
        // Disposing before this line means trySet cancels the newly scheduled task.
        DisposableHelper.trySet(timerDisposable, this.scheduler.scheduleDirect(timerDisposable, this.delay, this.unit));
    }

    /**
     * The referenced Disposable is the scheduled task; the DISPOSED marker records cancellation,
     * and both dispose and trySet check it.
     */
    static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        private Observer<? super Long> observer;

        TimerDisposable(Observer<? super Long> observer) {
            this.observer = observer;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public final void run() {
            // Skips both signals if the subscriber disposed before the delay ran out.
            if (!isDisposed()) {
                this.observer.onNext(Long.valueOf(0));
                // Replaces the handle of the task that is now running, so a later dispose cancels
                // no live work and isDisposed stays false until dispose is called.
                lazySet(EmptyDisposable.INSTANCE);
                this.observer.onComplete();
            }
        }
    }
}
