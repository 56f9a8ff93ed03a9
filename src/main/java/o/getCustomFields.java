/*
 * Zip operator. subscribeActual collects the sources and builds one ZipCoordinator with one
 * ZipInner per source. Each inner queues its source's items and signals, then calls the
 * coordinator's drain. drain runs on one thread at a time, guarded by the coordinator's
 * AtomicInteger counter. It fills one slot per source from the queues, and once every slot holds a
 * value it applies the combiner to a copy, emits the result and empties the slots. The stream ends
 * when a finished source can supply no more values, on an error, or when the downstream disposes.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Combines one item from each source at a time through the combiner function.
 */
public final class getCustomFields<T, R> extends io.reactivex.Observable<R> {
    /**
     * Receives an Object[] holding one value per source, in source order; a null result is turned
     * into an error in drain.
     */
    private Function<? super Object[], ? extends R> combiner;
    /**
     * When false, an inner's error ends the stream as soon as drain sees it, even with values
     * still queued; when true, only after that inner's queue is empty.
     */
    private boolean delayErrors;
    private int bufferSize;
    /**
     * Takes precedence: sourcesIterable is read only when this array is null.
     */
    private ObservableSource<? extends T>[] sources;
    private Iterable<? extends ObservableSource<? extends T>> sourcesIterable;

    static final class ZipInner<T, R> implements Observer<T> {
        /**
         * Written after error in onError, so the volatile write also publishes error to the drain
         * thread that reads done first.
         */
        volatile boolean done;
        Throwable error;
        private ZipCoordinator<T, R> parent;
        /**
         * Single producer and single consumer: the source's thread offers and only the drain loop
         * polls. The queue grows in chunks of bufferSize, so it never refuses an item.
         */
        final SpscLinkedArrayQueue<T> queue;
        final AtomicReference<Disposable> upstream = new AtomicReference<>();

        ZipInner(ZipCoordinator<T, R> parent, int bufferSize) {
            this.parent = parent;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override // io.reactivex.Observer
        public final void onSubscribe(Disposable disposable) {
            // setOnce keeps the first Disposable. If the coordinator was already disposed, the
            // reference holds the disposed marker, so a late-arriving upstream is disposed at
            // once.
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        @Override // io.reactivex.Observer
        public final void onNext(T t) {
            // The item is queued before drain is called, so whichever thread holds the drain loop
            // will find it.
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override // io.reactivex.Observer
        public final void onError(Throwable error) {
            this.error = error;
            this.done = true;
            this.parent.drain();
        }

        @Override // io.reactivex.Observer
        public final void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }

    public getCustomFields(ObservableSource<? extends T>[] sources, Iterable<? extends ObservableSource<? extends T>> sourcesIterable, Function<? super Object[], ? extends R> combiner, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        // The delay-errors flag is kept as given
        this.delayErrors = delayErrors;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer<? super R> observer) {
        int count;
        ObservableSource<? extends T>[] sourceArray = this.sources;
        if (sourceArray == null) {
            // Copies the iterable into an array, starting with room for 8 sources.
            ObservableSource<? extends T>[] collected = new ObservableSource[8];
            int n = 0;
            for (ObservableSource<? extends T> source : this.sourcesIterable) {
                if (n == collected.length) {
                    // Grows by a quarter each time: 8 becomes 10, then 12, then 15.
                    ObservableSource<? extends T>[] grown = new ObservableSource[((n >> 2) + n)];
                    System.arraycopy(collected, 0, grown, 0, n);
                    collected = grown;
                }
                collected[n] = source;
                n++;
            }
            count = n;
            sourceArray = collected;
        } else {
            count = sourceArray.length;
        }
        // With no sources, the observer completes at once and no coordinator is created.
        if (count == 0) {
            EmptyDisposable.complete(observer);
            return;
        }
        ZipCoordinator<T, R> zipCoordinator = new ZipCoordinator<>(observer, this.combiner, count, this.delayErrors);
        int bufferSize = this.bufferSize;
        ZipInner<T, R>[] zipInners = zipCoordinator.inners;
        int length = zipInners.length;
        for (int i = 0; i < length; i++) {
            zipInners[i] = new ZipInner<>(zipCoordinator, bufferSize);
        }
        // This ordered write of the counter publishes the filled inners array before any source
        // can call drain from another thread.
        zipCoordinator.lazySet(0);
        // The downstream gets the coordinator as its Disposable before any source is subscribed,
        // so it can dispose early; the loop below then stops subscribing once done is set.
        zipCoordinator.observer.onSubscribe(zipCoordinator);
        for (int i = 0; i < length && !zipCoordinator.done; i++) {
            // Sources are subscribed in order. A synchronous source may emit everything during
            // subscribe, and its items wait in its queue until the later sources supply values.
            sourceArray[i].subscribe(zipInners[i]);
        }
    }

    static final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
        private Function<? super Object[], ? extends R> zipper;
        private boolean delayErrors;
        volatile boolean done;
        final Observer<? super R> observer;
        final ZipInner<T, R>[] inners;
        /**
         * One slot per source; a null slot means that source has not yet supplied its value for
         * the current tuple.
         */
        private T[] latest;

        ZipCoordinator(Observer<? super R> observer, Function<? super Object[], ? extends R> zipper, int count, boolean delayErrors) {
            this.observer = observer;
            this.zipper = zipper;
            this.inners = new ZipInner[count];
            this.latest = (T[]) new Object[count];
            this.delayErrors = delayErrors;
        }

        @Override // o.Disposable
        public final void dispose() {
            // done is set before anything else, so a running drain sees it on its next check and
            // cleans up through cancelAll.
            if (!this.done) {
                this.done = true;
                ZipInner<T, R>[] zipInners = this.inners;
                int length = zipInners.length;
                for (int i = 0; i < length; i++) {
                    DisposableHelper.dispose(zipInners[i].upstream);
                }
                // Queues are cleared here only when no drain is running; otherwise the running
                // drain clears them. The counter is left raised, so later drain calls never enter
                // the loop.
                if (getAndIncrement() == 0) {
                    ZipInner<T, R>[] zipInners2 = this.inners;
                    int length2 = zipInners2.length;
                    for (int i = 0; i < length2; i++) {
                        zipInners2[i].queue.clear();
                    }
                }
            }
        }

        @Override // o.Disposable
        public final boolean isDisposed() {
            return this.done;
        }

        /**
         * Only the caller that moves the counter from 0 runs the loop; other callers just
         * increment it, and the running loop repeats until addAndGet shows no new calls were
         * missed.
         */
        public final void drain() {
            if (getAndIncrement() == 0) {
                ZipInner<T, R>[] zipInners = this.inners;
                Observer<? super R> actual = this.observer;
                T[] values = this.latest;
                boolean delayError = this.delayErrors;
                int missed = 1;
                while (true) {
                    int length = zipInners.length;
                    int index = 0;
                    int emptyCount = 0;
                    while (index < length) {
                        ZipInner<T, R> zipInner = zipInners[index];
                        if (values[index] == null) {
                            // done is read before polling. If it is true and the poll then finds
                            // nothing, the source truly has no more items; in the opposite order
                            // an item arriving between the two reads could be missed.
                            boolean innerDone = zipInner.done;
                            Object value = zipInner.queue.poll();
                            boolean empty = value == null;
                            boolean terminated = false;
                            if (!this.done) {
                                if (innerDone) {
                                    if (!delayError) {
                                        Throwable error = zipInner.error;
                                        if (error == null) {
                                            // A completed source with an empty queue can never
                                            // fill its slot, so no further tuple is possible. For
                                            // example, A emits 1 and 2 then completes while B
                                            // emits x, y and z: the output is (1,x) and (2,y),
                                            // then completion, and z is dropped.
                                            if (empty) {
                                                this.done = true;
                                                cancelAll();
                                                actual.onComplete();
                                                terminated = true;
                                            }
                                        } else {
                                            this.done = true;
                                            cancelAll();
                                            actual.onError(error);
                                            terminated = true;
                                        }
                                    } else if (empty) {
                                        Throwable error = zipInner.error;
                                        this.done = true;
                                        cancelAll();
                                        if (error != null) {
                                            actual.onError(error);
                                        } else {
                                            actual.onComplete();
                                        }
                                        terminated = true;
                                    }
                                }
                            } else {
                                // Disposed from outside: buffered items are dropped and the
                                // upstreams released without signalling the downstream.
                                cancelAll();
                                terminated = true;
                            }
                            if (terminated) {
                                return;
                            }
                            // emptyCount counts the slots still missing a value after this pass.
                            if (!empty) {
                                values[index] = (T) value;
                            } else {
                                emptyCount++;
                            }
                        } else {
                            // A filled slot only checks for an immediate error; completion is
                            // acted on later, when this slot is empty again and the queue has run
                            // dry.
                            boolean innerDone = zipInner.done;
                            if (innerDone && !delayError) {
                                Throwable error = zipInner.error;
                                if (error != null) {
                                    this.done = true;
                                    cancelAll();
                                    actual.onError(error);
                                    return;
                                }
                            }
                        }
                        index++;
                    }
                    // At least one slot is still waiting, so the loop gives up the calls it has
                    // handled; if more drain calls arrived meanwhile, the counter is nonzero and
                    // the loop repeats.
                    if (emptyCount != 0) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    } else {
                        R result;
                        try {
                            // A clone is passed so the combiner may keep the array while the slots
                            // are cleared below.
                            result = this.zipper.apply(values.clone());
                            Objects.requireNonNull(result, "The zipper returned a null value");
                        } catch (Throwable error) {
                            // throwIfFatal rethrows errors such as VirtualMachineError; any other
                            // error cancels every source and goes to the downstream.
                            Exceptions.throwIfFatal(error);
                            cancelAll();
                            actual.onError(error);
                            return;
                        }
                        actual.onNext(result);
                        // Clearing every slot makes the next tuple wait for one new value from
                        // each source. The loop continues without touching the counter because the
                        // queues may already hold more items.
                        Arrays.fill(values, (Object) null);
                    }
                }
            }
        }

        /**
         * Drops all buffered items first, then disposes every upstream so no more signals arrive.
         */
        private void cancelAll() {
            ZipInner<T, R>[] zipInners = this.inners;
            int length = zipInners.length;
            for (int i = 0; i < length; i++) {
                zipInners[i].queue.clear();
            }
            ZipInner<T, R>[] zipInners2 = this.inners;
            int length2 = zipInners2.length;
            for (int i = 0; i < length2; i++) {
                DisposableHelper.dispose(zipInners2[i].upstream);
            }
        }
    }
}
