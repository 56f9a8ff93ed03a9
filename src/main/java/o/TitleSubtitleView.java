/*
 * Implements an RxJava Single that subscribes to a Flowable and counts items up to the requested
 * zero-based index. When that index is reached, it cancels the upstream and succeeds with the
 * item. The inner subscriber requests every item at once and keeps its position in a counter. A
 * done flag stops it from sending more than one terminal signal downstream. fuseToFlowable returns
 * the matching FlowableElementAt operator, so a Flowable chain can use this operator directly.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.NoSuchElementException;

// Emits the element at a given position of the source, or the default value if the source ends earlier.
public final class TitleSubtitleView<T> extends Single<T> implements FuseToFlowable<T> {
    private Flowable<T> source;
    /**
     * Zero-based position of the wanted item, so 0 selects the first emission.
     */
    private long index;
    /**
     * Fallback result. When it is null, a source that ends too early gives NoSuchElementException
     * instead.
     */
    private T value;

    public TitleSubtitleView(Flowable<T> source, long index, T value) {
        this.source = source;
        this.index = index;
        this.value = value;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new SingleObserverImpl(observer, this.index, this.value));
    }

    @Override
    public final Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableElementAt<T>(this.source, this.index, this.value, true));
    }

    static final class SingleObserverImpl<T> implements FlowableSubscriber<T>, Disposable {
        /**
         * Count of items seen so far, starting at 0. It is compared with targetIndex before each
         * increment.
         */
        private long index;
        private Subscription upstream;
        private boolean done;
        private SingleObserver<? super T> downstream;
        private long targetIndex;
        private T value;

        SingleObserverImpl(SingleObserver<? super T> downstream, long targetIndex, T value) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
            this.value = value;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests an unbounded amount, because every item before the target must arrive
                // to be counted.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T item) {
            if (!this.done) {
                long current = this.index;
                // With targetIndex 2, items a, b and c arrive while index is 0, 1 and 2, so c is
                // delivered and the counter stops advancing.
                if (current == this.targetIndex) {
                    this.done = true;
                    // Cancelling before onSuccess stops further items. The CANCELLED marker then
                    // makes isDisposed report true.
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(item);
                    return;
                }
                this.index = current + 1;
            }
        }

        @Override
        public final void onError(Throwable error) {
            // After a result or error has gone downstream, a late error is passed to
            // RxJavaPlugins.onError instead, since downstream must not get a second signal.
            if (this.done) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            // Set even when already done, so isDisposed is true once the source has completed.
            this.upstream = SubscriptionHelper.CANCELLED;
            if (!this.done) {
                this.done = true;
                T defaultValue = this.value;
                if (defaultValue != null) {
                    this.downstream.onSuccess(defaultValue);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            // Every terminal path sets this marker: a successful onNext, onError, onComplete and
            // dispose.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
