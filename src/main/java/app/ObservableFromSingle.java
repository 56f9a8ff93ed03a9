/*
 * Exposes a SingleSource as an Observable. Each subscription subscribes the source with a fresh
 * adapter, which turns a success into one onNext followed by onComplete and forwards errors
 * unchanged.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class ObservableFromSingle<T> extends Observable<T>
{
    private SingleSource<? extends T> source;
    
    public ObservableFromSingle(final SingleSource<? extends T> source) {
        this.source = source;
    }
    
    @Override
    protected final void subscribeActual(final Observer<? super T> observer) {
        this.source.subscribe(new SingleObserverAdapter<>(observer));
    }
    
    /**
     * DeferredScalarDisposable supplies complete, which emits the value and then completes unless
     * the downstream has already disposed.
     */
    static final class SingleObserverAdapter<T> extends DeferredScalarDisposable<T> implements SingleObserver<T>
    {
        private Disposable upstream;
        
        SingleObserverAdapter(final Observer<? super T> observer) {
            super(observer);
        }
        
        @Override
        public final void onSubscribe(final Disposable disposable) {
            // validate accepts only the first upstream; a repeated onSubscribe is disposed and
            // reported rather than replacing it.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // The downstream receives this adapter, so disposing from downstream reaches
                // dispose below.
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
        public final void dispose() {
            super.dispose();
            // Disposing also cancels the upstream Single so it stops producing a value that no one
            // will receive.
            this.upstream.dispose();
        }
    }
}
