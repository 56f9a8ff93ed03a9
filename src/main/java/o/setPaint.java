package o;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class setPaint extends onReceivedError<Long> {
    private long initialDelay;
    private long period;
    private TimeUnit unit;
    private refreshJWT scheduler;

    public setPaint(long initialDelay, long period, TimeUnit timeUnit, refreshJWT scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void RemoteActionCompatParcelizer(getBroadcastExecutor<? super Long> subscriber) {
        // The subscription reaches the subscriber before any scheduling, so requests can arrive
        // before the first tick.
        IntervalSubscription subscription = new IntervalSubscription(subscriber);
        subscriber.write(subscription);
        refreshJWT scheduler = this.scheduler;
        // For this scheduler type, a worker runs the periodic task. The worker is registered on
        // the subscription's disposable before it starts.
        if (scheduler instanceof getCardinalService) {
            refreshJWT.IconCompatParcelizer worker = scheduler.write();
            refreshJWT$lambda_10.write(subscription.disposable, worker);
            worker.write(subscription, this.initialDelay, this.period, this.unit);
            return;
        }
        refreshJWT$lambda_10.write(subscription.disposable, scheduler.RemoteActionCompatParcelizer(subscription, this.initialDelay, this.period, this.unit));
    }

    static final class IntervalSubscription extends AtomicLong implements onMessageReceive, Runnable {
        private long counter;
        final AtomicReference<Cancellable> disposable = new AtomicReference<>();
        private getBroadcastExecutor<? super Long> downstream;

        IntervalSubscription(getBroadcastExecutor<? super Long> subscriber) {
            this.downstream = subscriber;
        }

        @Override // o.onMessageReceive
        public final void write(long n) {
            // Only requests that pass the check are added to the outstanding count held by this
            // AtomicLong.
            if (onSetupCompleted.IconCompatParcelizer(n)) {
                getEnrolled.MediaBrowserCompat$CustomActionResultReceiver(this, n);
            }
        }

        @Override // o.onMessageReceive
        public final void onDisconnected() {
            refreshJWT$lambda_10.write(this.disposable);
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Ticks that arrive after disposal do nothing.
            if (this.disposable.get() != refreshJWT$lambda_10.DISPOSED) {
                // The AtomicLong value is the outstanding request count. A tick emits only when
                // that count is nonzero.
                if (get() != 0) {
                    // Emits 0, 1, 2 and so on. counter is a plain field, read and written only
                    // here.
                    long value = this.counter;
                    this.counter = 1 + value;
                    this.downstream.IconCompatParcelizer(Long.valueOf(value));
                    // Each delivered value uses up one request.
                    getEnrolled.RemoteActionCompatParcelizer(this, 1L);
                    return;
                }
                // A tick with no requests becomes an error, and the periodic task is disposed, so
                // no further values follow.
                this.downstream.write(new MissingBackpressureException("Can't deliver value " + this.counter + " due to lack of requests"));
                refreshJWT$lambda_10.write(this.disposable);
            }
        }
    }
}
