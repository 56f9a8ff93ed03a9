/*
 * Map operator for RxJava Observables. subscribeActual wraps each downstream observer in a
 * MapObserver. That observer applies mapper to every upstream item, either in onNext or in poll
 * when queue fusion is active. A mapper exception or null result ends the stream through fail.
 */
package o;

import io.reactivex.ObservableSource;

import java.util.Objects;

public final class ShimmerFrameLayout<T, U> extends AbstractObservableWithUpstream<T, U> {
    private io.reactivex.functions.Function<? super T, ? extends U> mapper;

    public ShimmerFrameLayout(ObservableSource<T> observableSource, io.reactivex.functions.Function<? super T, ? extends U> mapper) {
        super(observableSource);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(io.reactivex.Observer<? super U> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    static final class MapObserver<T, U> extends io.reactivex.internal.observers.BasicFuseableObserver<T, U> {
        private io.reactivex.functions.Function<? super T, ? extends U> mapper;

        MapObserver(io.reactivex.Observer<? super U> observer, io.reactivex.functions.Function<? super T, ? extends U> mapper) {
            super(observer);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T t) {
            U apply;
            if (!this.done) {
                // In fused mode the upstream queue holds the items, so onNext only signals
                // availability with null. The value is mapped when the downstream calls poll.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    apply = this.mapper.apply(t);
                    Objects.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(apply);
            }
        }

        @Override
        public final int requestFusion(int mode) {
            // Forwards the fusion request upstream but declines boundary-crossing modes, so poll
            // never runs the mapper on another thread.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public final U poll() throws Exception {
            T value = this.qd.poll();
            // An empty queue returns null, while a mapper failure or null result throws to the
            // poller instead of going through fail.
            if (value != null) {
                U apply = this.mapper.apply(value);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                return apply;
            }
            return null;
        }
    }
}
