/*
 * Hands one preset value to a subscriber, either on the first valid request or through synchronous
 * fusion via poll. The AtomicInteger state ensures the value is taken at most once. Cancel
 * suppresses completion after the value has been sent.
 */
package app;

import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 = value pending, 1 = value taken, 2 = disconnected.
public final class SingleValueSubscription<T> extends AtomicInteger implements QueueSubscription<T> {
    private Subscriber<? super T> subscriber;
    private T value;

    public SingleValueSubscription(Subscriber<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override // app.QueueSubscription
    public final int requestFusion(int mode) {
        // Grants only the synchronous fusion bit: SYNC or ANY gives SYNC, and ASYNC alone gives 0,
        // meaning no fusion.
        return mode & 1;
    }

    @Override // app.QueueSubscription
    public final void request(long count) {
        // The compare-and-set lets only the first valid request emit, even if requests repeat or
        // race. Non-positive counts are reported by validate and ignored.
        if (SubscriptionHelper.validate(count) && compareAndSet(0, 1)) {
            Subscriber<? super T> target = this.subscriber;
            target.onNext(this.value);
            // A cancel made from within onNext sets state 2 and stops onComplete.
            if (get() != 2) {
                target.onComplete();
            }
        }
    }

    @Override // app.QueueSubscription
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T t, T t2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // app.QueueSubscription
    public final void cancel() {
        lazySet(2);
    }

    @Override // app.QueueSubscription
    public final T poll() {
        if (get() != 0) {
            return null;
        }
        // Returns the value once. Later polls return null, which a synchronous consumer treats as
        // the end of the stream.
        lazySet(1);
        return this.value;
    }

    @Override // app.QueueSubscription
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override // app.QueueSubscription
    public final void clear() {
        lazySet(1);
    }
}
