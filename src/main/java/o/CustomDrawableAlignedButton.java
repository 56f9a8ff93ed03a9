/*
 * Operator that pulls everything from upstream at once but keeps only the newest unsent item,
 * emitting it when the downstream has demand. Each subscription gets its own ResultSubscriber,
 * which stores upstream items, demand and terminal state in its fields. Every signal (item, error,
 * completion, request) ends by calling drain. The AtomicInteger that ResultSubscriber extends
 * counts pending drain calls, so only one thread emits at a time. Completion is held back until
 * the last item is delivered, while an error is passed on at once and any pending item is dropped.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomDrawableAlignedButton<T> extends AbstractFlowableWithUpstream<T, T> {
    public CustomDrawableAlignedButton(Flowable<T> publisher) {
        super(publisher);
    }

    @Override
    protected final void subscribeActual(Subscriber<? super T> subscriber) {
        // A fresh ResultSubscriber per downstream keeps each subscriber's demand and pending item
        // separate.
        this.source.subscribe(new ResultSubscriber(subscriber));
    }

    /* Keeps only the most recent upstream item and hands it on as the downstream requests allow. */
    static final class ResultSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private volatile boolean cancelled;
        private volatile boolean done;
        private Subscriber<? super T> downstream;
        private Throwable error;
        /**
         * At most one pending value; null means the slot is empty, so a newer item overwrites one
         * that has not been sent yet.
         */
        private AtomicReference<T> item = new AtomicReference<>();
        /**
         * Outstanding downstream demand; BackpressureHelper.add caps it at Long.MAX_VALUE instead
         * of letting it overflow.
         */
        private AtomicLong requested = new AtomicLong();
        private Subscription upstream;

        ResultSubscriber(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Unbounded demand means upstream is never throttled; surplus items are absorbed
                // by overwriting the single slot. It runs after downstream.onSubscribe, so the
                // downstream can place its request first.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            // lazySet is enough because drain reads the slot with getAndSet, which is atomic.
            this.item.lazySet(value);
            drain();
        }

        @Override
        public final void onError(Throwable throwable) {
            // The error is written before the volatile done flag, so a drain that sees done also
            // sees the error.
            this.error = throwable;
            this.done = true;
            drain();
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void request(long amount) {
            if (SubscriptionHelper.validate(amount)) {
                BackpressureHelper.add(this.requested, amount);
                drain();
            }
        }

        @Override
        public final void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // If no drain is running, the slot is cleared here. Otherwise the counter
                // increment makes the running drain loop again, and its checkTerminated call sees
                // cancelled and clears the slot.
                if (getAndIncrement() == 0) {
                    this.item.lazySet(null);
                }
            }
        }

        // Only the thread that raises the counter from zero emits; others just mark more work.
        private void drain() {
            if (getAndIncrement() == 0) {
                Subscriber<? super T> subscriber = this.downstream;
                AtomicLong requested = this.requested;
                AtomicReference<T> item = this.item;
                // i is the number of drain calls this pass accounts for. addAndGet(-i) below
                // returns the calls that arrived meanwhile, and the loop repeats until that is
                // zero.
                int i = 1;
                do {
                    long emitted = 0;
                    while (true) {
                        // Emission stops when this pass has sent as many items as were requested.
                        // For example, with requested 1 and one stored item, the item is sent,
                        // emitted becomes 1 and the loop exits here.
                        if (emitted == requested.get()) {
                            break;
                        }
                        boolean isDone = this.done;
                        boolean isEmpty = false;
                        // Taking the value and emptying the slot in one step means each stored
                        // item is delivered at most once.
                        T value = item.getAndSet(null);
                        if (value == null) {
                            isEmpty = true;
                        }
                        if (checkTerminated(isDone, isEmpty, subscriber, item)) {
                            return;
                        }
                        if (isEmpty) {
                            break;
                        }
                        subscriber.onNext(value);
                        emitted++;
                    }
                    // With demand used up, completion can still be signalled if upstream is done
                    // and the slot is empty, since onComplete needs no request.
                    if (emitted == requested.get()) {
                        boolean isDone = this.done;
                        boolean isEmpty = item.get() == null;
                        if (checkTerminated(isDone, isEmpty, subscriber, item)) {
                            return;
                        }
                    }
                    if (emitted != 0) {
                        // produced subtracts the emitted count from requested, leaving
                        // Long.MAX_VALUE (unbounded) untouched.
                        BackpressureHelper.produced(requested, emitted);
                    }
                    i = addAndGet(-i);
                } while (i != 0);
            }
        }

        /**
         * Cancellation takes precedence and just clears the slot. An error is signalled even if an
         * item is pending. Plain completion waits until the slot is empty, and false means
         * emission may continue.
         */
        private boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber<?> subscriber, AtomicReference<T> item) {
            if (this.cancelled) {
                item.lazySet(null);
                return true;
            } else if (!isDone) {
                return false;
            } else {
                Throwable error = this.error;
                if (error != null) {
                    item.lazySet(null);
                    subscriber.onError(error);
                    return true;
                } else if (!isEmpty) {
                    return false;
                } else {
                    subscriber.onComplete();
                    return true;
                }
            }
        }
    }
}
