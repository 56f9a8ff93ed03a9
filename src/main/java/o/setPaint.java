/*
 * Flowable that emits 0, 1, 2 and so on, starting after initialDelay and then once every period on
 * the given scheduler. Each subscriber gets its own IntervalSubscription, which tracks requested
 * demand and holds the scheduled task so that cancel can stop it. A tick that finds no outstanding
 * request ends the stream with MissingBackpressureException and stops the timer.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class setPaint extends Flowable<Long> {
    private long initialDelay;
    private long period;
    private TimeUnit unit;
    private Scheduler scheduler;

    public setPaint(long initialDelay, long period, TimeUnit timeUnit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber<? super Long> subscriber) {
        IntervalSubscription subscription = new IntervalSubscription(subscriber);
        // onSubscribe is called before any scheduling, so the subscriber can request or cancel
        // before the first tick arrives.
        subscriber.onSubscribe(subscription);
        Scheduler scheduler = this.scheduler;
        // For a TrampolineScheduler a worker runs the periodic task, and the worker itself is
        // stored as the disposable, so cancel disposes the worker.
        if (scheduler instanceof TrampolineScheduler) {
            Scheduler.Worker worker = scheduler.createWorker();
            DisposableHelper.setOnce(subscription.disposable, worker);
            worker.schedulePeriodically(subscription, this.initialDelay, this.period, this.unit);
            return;
        }
        // setOnce stores the handle only once; if cancel already ran during onSubscribe, the new
        // handle is disposed at once.
        DisposableHelper.setOnce(subscription.disposable, scheduler.schedulePeriodicallyDirect(subscription, this.initialDelay, this.period, this.unit));
    }

    /**
     * The inherited AtomicLong value is the count of requested but not yet delivered items, while
     * counter is the next value to emit.
     */
    static final class IntervalSubscription extends AtomicLong implements Subscription, Runnable {
        private long counter;
        final AtomicReference<Disposable> disposable = new AtomicReference<>();
        private Subscriber<? super Long> downstream;

        IntervalSubscription(Subscriber<? super Long> subscriber) {
            this.downstream = subscriber;
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long n) {
            // validate rejects a non-positive n, and add caps the total at Long.MAX_VALUE instead
            // of overflowing.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            DisposableHelper.dispose(this.disposable);
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (this.disposable.get() != DisposableHelper.DISPOSED) {
                // Example: after request(2), ticks emit 0 and 1 and bring demand down to 0, so the
                // third tick fails with "Can't deliver value 2".
                if (get() != 0) {
                    long value = this.counter;
                    // The counter is advanced before onNext, so the emitted value is the old
                    // count.
                    this.counter = 1 + value;
                    this.downstream.onNext(Long.valueOf(value));
                    BackpressureHelper.produced(this, 1L);
                    return;
                }
                this.downstream.onError(new MissingBackpressureException("Can't deliver value " + this.counter + " due to lack of requests"));
                // After the error the periodic task is disposed, so later ticks stop and nothing
                // more is sent downstream.
                DisposableHelper.dispose(this.disposable);
            }
        }
    }
}
