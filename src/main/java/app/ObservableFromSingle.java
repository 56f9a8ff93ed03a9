package app;

import io.reactivex.SingleSource;

public final class ObservableFromSingle<T> extends ValueStream<T>
{
    private SingleSource<? extends T> source;
    
    public ObservableFromSingle(final SingleSource<? extends T> source) {
        this.source = source;
    }
    
    @Override
    public final void subscribeActual(final StreamObserver<? super T> observer) {
        this.source.subscribe(new SingleObserverAdapter<>(observer));
    }
    
    static final class SingleObserverAdapter<T> extends DeferredValueObserver<T> implements SingleResultObserver<T>
    {
        private Disposable upstream;
        
        SingleObserverAdapter(final StreamObserver<? super T> observer) {
            super(observer);
        }
        
        @Override
        public final void onSubscribe(final Disposable disposable) {
            // Only the first subscription is accepted and passed on downstream.
            if (UpstreamChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public final void onSuccess(final T value) {
            this.complete(value);
        }
        
        @Override
        public final void onError(final Throwable t) {
            this.downstream.onError(t);
        }
        
        @Override
        public final void cancel() {
            // The base is cancelled before the upstream is disposed. The single supplies at most
            // one value, delivered through complete().
            super.cancel();
            this.upstream.dispose();
        }
    }
}
