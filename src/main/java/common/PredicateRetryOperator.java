/*
 * Retries a Flowable after an error while a countdown lasts and a predicate accepts the error,
 * behind one downstream subscription that lasts across attempts. A SubscriptionArbiter stands in
 * for each attempt's subscription. Items delivered in one attempt are deducted from it before the
 * next subscribe. The AtomicInteger counter makes sure only one resubscribe loop runs at a time.
 */
package common;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicInteger;

public final class PredicateRetryOperator<T> extends UpstreamOperator<T, T> {
    private Predicate<? super Throwable> predicate;
    /**
     * The number of retries allowed. Long.MAX_VALUE is never decremented, so it means no limit.
     */
    private long count;

    public PredicateRetryOperator(Flowable<T> source, long count, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // Downstream requests and cancels go to the arbiter, which hands them to whichever
        // attempt's subscription is current.
        SubscriptionArbiter subscriptionSwitch = new SubscriptionArbiter(false);
        subscriber.onSubscribe(subscriptionSwitch);
        new RetryingSubscriber<>(subscriber, this.count, this.predicate, subscriptionSwitch, this.upstream).resubscribe();
    }

    static final class RetryingSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T> {
        private long produced;
        private Subscriber<? super T> downstream;
        private SubscriptionArbiter subscriptionSwitch;
        private Publisher<? extends T> source;
        private Predicate<? super Throwable> predicate;
        private long remaining;

        RetryingSubscriber(Subscriber<? super T> downstream, long remaining, Predicate<? super Throwable> predicate, SubscriptionArbiter subscriptionSwitch, Publisher<? extends T> source) {
            this.downstream = downstream;
            this.subscriptionSwitch = subscriptionSwitch;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            this.subscriptionSwitch.setSubscription(subscription);
        }

        @Override
        public final void onNext(T t) {
            // Counted so that resubscribe can deduct the items already delivered from the
            // arbiter's outstanding demand.
            this.produced++;
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable error) {
            // The countdown is checked before the predicate. With count 2, the first two errors
            // may retry and the third goes downstream.
            long left = this.remaining;
            // Long.MAX_VALUE means retrying without a limit
            if (left != Long.MAX_VALUE) {
                this.remaining = left - 1;
            }
            if (left == 0) {
                this.downstream.onError(error);
                return;
            }
            boolean retry;
            Throwable[] errors;
            try {
                retry = this.predicate.test(error);
            } catch (Throwable testFailure) {
                // When the predicate itself fails, both errors reach downstream in a
                // CompositeException and no retry happens.
                Exceptions.throwIfFatal(testFailure);
                Subscriber<? super T> subscriber = this.downstream;
                errors = new Throwable[]{error, testFailure};
                subscriber.onError(new CompositeException(errors));
                return;
            }
            if (retry) {
                resubscribe();
            } else {
                this.downstream.onError(error);
            }
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        // Subscribes to the source again, looping while further retries were requested meanwhile.
        final void resubscribe() {
            // Only the caller that moves the counter from 0 runs the loop. A resubscribe requested
            // during subscribe, such as by a synchronous error, only raises the counter, so the
            // loop repeats instead of recursing.
            if (getAndIncrement() == 0) {
                int i = 1;
                while (!this.subscriptionSwitch.isCancelled()) {
                    long producedCount = this.produced;
                    if (producedCount != 0) {
                        this.produced = 0;
                        this.subscriptionSwitch.produced(producedCount);
                    }
                    this.source.subscribe(this);
                    i = addAndGet(-i);
                    if (i == 0) {
                        return;
                    }
                }
            }
        }
    }
}
