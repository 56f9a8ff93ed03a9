package o;

import io.reactivex.Completable;

/**
 * Completable over an EventSource: items are discarded, and only completion or error reaches the
 * observer.
 */
public final class SwipeRevealLayout<T> extends Completable {
    private EventSource<T> source;

    public SwipeRevealLayout(EventSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new CompletableObserverImpl<>(observer));
    }

    static final class CompletableObserverImpl<T>
    implements ItemSubscriber<T>,
    CancelHandle {
        private Upstream upstream;
        private CompletionObserver downstream;

        CompletableObserverImpl(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Upstream upstream) {
            // A rejected upstream is neither stored nor requested from.
            if (UpstreamState.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // Downstream gets its disposable before any request, so it can dispose before
                // items flow.
                this.downstream.onSubscribe(this);
                // Demand is unbounded because items are dropped and only the terminal signal
                // matters.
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
            this.upstream.onDisconnected();
            this.upstream = UpstreamState.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == UpstreamState.CANCELLED;
        }
    }
}
