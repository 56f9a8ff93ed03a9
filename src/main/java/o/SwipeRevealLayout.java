/*
 * Turns a Flowable into a Completable that ignores every item and reports only how the source
 * ended. Each subscription wraps the downstream CompletableObserver in a CompletableObserverImpl.
 * That wrapper requests all items, drops them in onNext, and forwards onComplete or onError
 * unchanged. Disposing it cancels the upstream Subscription.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

public final class SwipeRevealLayout<T> extends Completable {
    private Flowable<T> source;

    public SwipeRevealLayout(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new CompletableObserverImpl<>(observer));
    }

    static final class CompletableObserverImpl<T>
    implements FlowableSubscriber<T>,
    Disposable {
        private Subscription upstream;
        private CompletableObserver downstream;

        CompletableObserverImpl(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Subscription upstream) {
            // validate lets only the first Subscription through; a second one is cancelled, so
            // upstream is set just once.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // The downstream receives its Disposable before any demand is issued, so it can
                // dispose before any item arrives.
                this.downstream.onSubscribe(this);
                // Demand is unbounded because items are discarded and need no backpressure.
                upstream.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onNext(T t) {
        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            // isDisposed tests for this CANCELLED sentinel.
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
