/*
 * Element-at operator: subscribes an ElementAtObserver to the upstream, which counts onNext calls.
 * At the zero-based index it sets done, disposes the upstream, emits that item and completes. If
 * the upstream completes first, the observer emits defaultValue and completes. When defaultValue
 * is null, it signals NoSuchElementException if errorOnEmpty is set, and otherwise just completes.
 * An upstream error before the index passes straight through.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Emits only the item at the given index, or the default value when the source ends earlier.
 */
public final class getCustomerIdIdp<T> extends AbstractObservableWithUpstream<T, T> {
    private T defaultValue;
    private boolean errorOnEmpty;
    /**
     * Zero-based: index 2 on a source emitting a, b, c skips a (count 0 to 1) and b (1 to 2), then
     * emits c. A negative index never equals the count, so it always leads to the completion path.
     */
    private long index;

    public getCustomerIdIdp(ObservableSource<T> source, long index, T defaultValue, boolean errorOnEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnEmpty = errorOnEmpty;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ElementAtObserver<>(observer, this.index, this.defaultValue, this.errorOnEmpty));
    }

    static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        /**
         * Number of items already seen and skipped.
         */
        private long count;
        private boolean done;
        private Observer<? super T> downstream;
        private boolean errorOnEmpty;
        private long index;
        private T value;
        private Disposable upstream;

        ElementAtObserver(Observer<? super T> downstream, long index, T value, boolean errorOnEmpty) {
            this.downstream = downstream;
            this.index = index;
            this.value = value;
            this.errorOnEmpty = errorOnEmpty;
        }

        @Override // io.reactivex.Observer
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription by disposing the new Disposable, so
            // downstream onSubscribe runs once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // io.reactivex.Observer
        public final void onNext(T t) {
            if (!this.done) {
                long current = this.count;
                if (current == this.index) {
                    // done is set before disposing, so items that arrive during or after the
                    // dispose are ignored and a late error goes to RxJavaPlugins.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onNext(t);
                    this.downstream.onComplete();
                    return;
                }
                // Items before the index are dropped without reaching the downstream.
                this.count = current + 1;
            }
        }

        @Override // io.reactivex.Observer
        public final void onError(Throwable error) {
            // Downstream has already terminated, so the late error goes to
            // RxJavaPlugins.onError instead.
            if (this.done) {
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override // io.reactivex.Observer
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                T t = this.value;
                // Only the combination of a null default and errorOnEmpty produces the error; a
                // non-null default is emitted whatever the flag says.
                if (t != null || !this.errorOnEmpty) {
                    if (t != null) {
                        this.downstream.onNext(t);
                    }
                    this.downstream.onComplete();
                    return;
                }
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }
}
