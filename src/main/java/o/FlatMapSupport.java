/*
 * Speeds up subscription to sources that implement Callable, treating each as holding at most one
 * value. tryScalarSubscribe calls the source and maps its value through the function. If the
 * mapped source is also Callable, its value is emitted through a ScalarSubscription; otherwise the
 * observer subscribes to the mapped source. DeferredFlatMapObservable does the same mapping for a
 * value it holds, once per subscription. ScalarSubscription emits its single value and then
 * completes, or, when fused, yields that value once through poll.
 */
package o;

import io.reactivex.ObservableSource;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSupport {

    /**
     * Subscribes directly when the source is a Callable scalar; returns false when the source
     * has to be subscribed the regular way.
     */
    public static <T, R> boolean tryScalarSubscribe(ObservableSource<T> observableSource, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> function) {
        // Returning false leaves the caller to subscribe normally; every later path returns true
        // because the observer has already been handled.
        if (!(observableSource instanceof Callable)) {
            return false;
        }
        Object value;
        try {
            value = ((Callable) observableSource).call();
        } catch (Throwable e) {
            ErrorHandler.read(e);
            ErrorEmitter.write(e, observer);
            return true;
        }
        // A null from call counts as no value, so ErrorEmitter.complete is given the observer and
        // the mapper is never called.
        if (value == null) {
            ErrorEmitter.complete(observer);
            return true;
        }
        ObservableSource<? extends R> mapped;
        try {
            ObservableSource<? extends R> apply = function.apply((T) value);
            Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
            mapped = apply;
        } catch (Throwable e) {
            ErrorHandler.read(e);
            ErrorEmitter.write(e, observer);
            return true;
        }
        // When the mapped source is Callable too, its value is read synchronously instead of
        // through a subscription.
        if (mapped instanceof Callable) {
            Object innerValue;
            try {
                innerValue = ((Callable) mapped).call();
            } catch (Throwable e) {
                ErrorHandler.read(e);
                ErrorEmitter.write(e, observer);
                return true;
            }
            if (innerValue == null) {
                ErrorEmitter.complete(observer);
                return true;
            }
            ScalarSubscription scalarSubscription = new ScalarSubscription(observer, innerValue);
            // The subscription reaches the observer before run, so the observer can fuse through
            // read(mode) first; run then finds state 1, emits nothing, and the value waits for
            // poll.
            observer.write(scalarSubscription);
            scalarSubscription.run();
        } else {
            mapped.subscribe(observer);
        }
        return true;
    }

    /**
     * The mapper is applied to the stored value on each subscription, not at construction, so
     * every subscriber gets its own mapped source.
     */
    public static final class DeferredFlatMapObservable<T, R> extends io.reactivex.Observable<R> {
        private T value;
        private Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        public DeferredFlatMapObservable(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override // io.reactivex.Observable
        public final void write(Observer<? super R> observer) {
            ObservableSource<? extends R> source;
            try {
                ObservableSource<? extends R> apply = this.mapper.apply(this.value);
                Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
                source = apply;
            } catch (Throwable e) {
                ErrorEmitter.write(e, observer);
                return;
            }
            if (source instanceof Callable) {
                Object result;
                try {
                    result = ((Callable) source).call();
                } catch (Throwable e) {
                    ErrorHandler.read(e);
                    ErrorEmitter.write(e, observer);
                    return;
                }
                if (result == null) {
                    ErrorEmitter.complete(observer);
                    return;
                }
                ScalarSubscription scalarSubscription = new ScalarSubscription(observer, result);
                observer.write(scalarSubscription);
                scalarSubscription.run();
                return;
            }
            source.subscribe(observer);
        }
    }

    // State: 0 = ready, 1 = fused, 2 = emitting, 3 = done
    public static final class ScalarSubscription<T> extends AtomicInteger implements QueueDisposable<T>, Runnable {
        private Observer<? super T> downstream;
        private T value;

        @Override
        public final boolean write(T t) {
            // Offering values is unsupported; the only value is the one passed to the constructor.
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public final T poll() throws Exception {
            // Only a fused subscription that has not yet been polled yields the value; moving to 3
            // makes a second poll return null.
            if (get() == 1) {
                lazySet(3);
                return this.value;
            }
            return null;
        }

        @Override
        public final boolean isEmpty() {
            return get() != 1;
        }

        @Override
        public final void write() {
            // Clearing moves the state to done, so a later poll returns null.
            lazySet(3);
        }

        /**
         * Unlike the lazySet calls elsewhere, dispose uses set, so done is published at once; run
         * checks for state 2 after emitting and skips onComplete once the state is 3.
         */
        @Override
        public final void dispose() {
            set(3);
        }

        @Override
        public final boolean isDisposed() {
            return get() == 3;
        }

        @Override
        public final int read(int mode) {
            // Only mode bit 1 is accepted. For example, mode 2 returns 0 and leaves the state at
            // 0, so run still emits, while mode 3 fuses and returns 1.
            if ((mode & 1) == 0) {
                return 0;
            }
            lazySet(1);
            return 1;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // The plain get avoids a CAS when the subscription is already fused, emitting or done;
            // only one caller can win the 0→2 step, so the value is emitted at most once.
            if (get() == 0 && compareAndSet(0, 2)) {
                this.downstream.read(this.value);
                // If dispose ran during read(value), the state is already 3 and onComplete is
                // skipped.
                if (get() == 2) {
                    lazySet(3);
                    this.downstream.onComplete();
                }
            }
        }

        public ScalarSubscription(Observer<? super T> observer, T value) {
            this.downstream = observer;
            this.value = value;
        }
    }
}
