/*
 * Replaying subject: every value, followed by the final completion or error, is appended to an
 * unbounded buffer. Each observer is replayed the whole history whenever it subscribes, and then
 * receives new values as they arrive. Observers are held in a copy-on-write array that is swapped
 * by compare-and-set. Each Replayer keeps its own read index and a work counter, so only one
 * thread drains to a given observer at a time.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SubjectRelay<T> extends AddFuelCardResponse<T> {
    private Buffer<T> buffer;
    private AtomicReference<Replayer<T>[]> observers;
    // Sentinel for "no observers yet"
    private static Replayer[] EMPTY;
    /**
     * Set by the first terminal event; after that, values are dropped and further errors are sent
     * to UndeliverableErrors.
     */
    private boolean done;
    // Sentinel for "terminated, no further observers are tracked"
    private static Replayer[] TERMINATED;

    private SubjectRelay(Buffer<T> buffer1) {
        buffer = buffer1;
        observers = new AtomicReference<>(EMPTY);
    }

    @Override
    public final void write(ValueObserver<? super T> client) {
        // The Replayer reaches the client before it is registered, so the client can dispose it at
        // once and skip replay entirely.
        Replayer<T> receiver = new Replayer<>(client, this);
        client.write(receiver);


        if (!receiver.disposed) {
            boolean added = false;
            Replayer[] next, current;
            // Copy-on-write add that retries if another thread swapped the array in the meantime.
            // Once the array is TERMINATED nothing is added, but replay still delivers the
            // finished history.
            for (; ; ) {
                current = observers.get();
                if (current == TERMINATED) {
                    break;
                }

                int n = current.length;
                next = new Replayer[n + 1];
                System.arraycopy(current, 0, next, 0, n);
                next[n] = receiver;
                if (observers.compareAndSet(current, next)) {
                    added = true;
                    break;
                }
            }

            // If dispose ran before the add, its remove found nothing, so the observer is removed
            // again here.
            if (added && receiver.disposed) {
                remove(receiver);
            } else {
                buffer.replay(receiver);
            }
        }
    }

    @Override
    public final void write(Cancellable cancellable) {
        // A cancellable offered after termination is disposed immediately; before termination it
        // is ignored.
        if (done) {
            cancellable.dispose();
        }
    }

    public static <T> SubjectRelay<T> create() {
        return new SubjectRelay<>(new UnboundedBuffer<T>());
    }

    @Override
    public final void read(T t) {
        Objects.requireNonNull(t, "onNext called with null. Null values are generally not " + "allowed in 2.x operators and sources.");

        if (done) {
            return;
        }

        Buffer<T> b = buffer;

        b.add(t);

        // Each Replayer resumes from its own index, so it receives only the elements it has not
        // yet seen.
        for (Replayer<T> rp : observers.get()) {
            b.replay(rp);
        }
    }

    @Override
    public final void read(Throwable t) {
        Objects.requireNonNull(t, "onError called with null. Null values are generally not "
                + "allowed in 2.x operators and sources.");
        if (done) {
            UndeliverableErrors.write(t);
            return;
        }

        done = true;

        Object o = TerminalValues.error(t);
        Buffer<T> b = buffer;
        b.setTerminal(o);

        // The buffer's own AtomicReference acts as a once-only latch: only the caller that wins it
        // swaps in TERMINATED and drains the observers that were registered.
        Replayer[] terminate = b.compareAndSet(null, o) ? observers.getAndSet(TERMINATED) : TERMINATED;
        for (Replayer a : terminate) {
            b.replay(a);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }

        done = true;

        Object o = TerminalValues.write();
        Buffer<T> b = buffer;
        b.setTerminal(o);

        Replayer[] terminate = b.compareAndSet(null, o) ? observers.getAndSet(TERMINATED) : TERMINATED;
        for (Replayer a : terminate) {
            b.replay(a);
        }
    }

    /**
     * Removes an observer by identity using copy-on-write. Example: removing index 1 from [a,b,c]
     * copies a, then c, into a two-slot array. A missing observer, or an EMPTY or TERMINATED
     * array, leaves the array unchanged.
     */
    final void remove(Replayer<T> inner) {
        Replayer[] a, b;
        int n, i, j;

        for (; ; ) {
            a = observers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            n = a.length;

            i = -1;
            for (int k = 0; k < n; k++) {
                if (a[k] == inner) {
                    i = k;
                    break;
                }
            }
            if (i < 0) {
                return;
            }
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new Replayer[n - 1];

                System.arraycopy(a, 0, b, 0, i);
                System.arraycopy(a, i + 1, b, i, n - i - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    static {
        // These are two distinct zero-length arrays, so EMPTY and TERMINATED are told apart by
        // identity, not by length.
        EMPTY = new Replayer[0];
        TERMINATED = new Replayer[0];
    }

    /**
     * Append-only list published through the volatile size: each element is added before size is
     * incremented, so a reader that sees size s may read indices below s.
     */
    static final class UnboundedBuffer<T> extends AtomicReference<Object> implements Buffer<T> {
        private volatile int size;
        private volatile boolean done;
        private List<Object> values;

        UnboundedBuffer() {
            values = new ArrayList<>(ArgumentChecks.write(16, "capacityHint"));
        }

        @Override
        public final void add(T value) {
            values.add(value);
            size++;
        }

        @Override
        public final void setTerminal(Object value) {
            values.add(value);
            size++;
            done = true;
        }

        @Override
        public final void replay(Replayer<T> receiver) {

            // Only the caller that raises the counter from 0 drains; any other caller leaves its
            // increment behind as a missed signal.
            if (receiver.getAndIncrement() != 0) {
                return;
            }

            List<Object> list = values;
            ValueObserver<? super T> localDownstream = receiver.downstream;

            // A null index means the observer has not been replayed yet, so it starts at 0 and a
            // late subscriber receives the full history.
            Integer indexObj = (Integer) receiver.index;
            int index;
            if (indexObj != null) {
                index = indexObj;
            } else {
                index = 0;
                receiver.index = 0;
            }

            int missed = 1;

            // Emits buffered values until this observer has caught up or is disposed
            for (; ; ) {
                if (receiver.disposed) {
                    receiver.index = null;
                    return;
                }

                int s = size;

                while (s != index) {

                    if (receiver.disposed) {
                        receiver.index = null;
                        return;
                    }

                    Object value = list.get(index);

                    // Once the subject is done, the last element is the terminal marker, and size
                    // is re-read to confirm that. Example: x, y and the marker give size 3, so
                    // index 2 is delivered as onComplete or as an error.
                    if (done) {
                        int next = index + 1;
                        if (next == s) {
                            s = size;
                            if (next == s) {
                                if (TerminalValues.write(value)) {
                                    localDownstream.onComplete();
                                } else {
                                    localDownstream.read(TerminalValues.getError(value));
                                }
                                receiver.index = null;
                                receiver.disposed = true;
                                return;
                            }
                        }
                    }

                    localDownstream.read((T) value);

                    index++;
                }

                // After catching up, subtract the handled signals; a nonzero result means replay
                // was requested again, so the loop runs once more.
                if (index == size) {
                    receiver.index = index;
                    missed = receiver.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
    }

    interface Buffer<T> {
        void add(T value);

        void setTerminal(Object terminalValue);

        void replay(Replayer<T> inner);

        boolean compareAndSet(Object a, Object b);
    }

    /**
     * The AtomicInteger value counts pending drain requests.
     */
    static final class Replayer<T> extends AtomicInteger implements Cancellable {

        volatile boolean disposed;
        Object index;
        final ValueObserver<? super T> downstream;
        private SubjectRelay<T> parent;


        Replayer(ValueObserver<? super T> observer, SubjectRelay<T> subjectRelay) {
            this.downstream = observer;
            this.parent = subjectRelay;
        }


        @Override
        public final void dispose() {
            // Only the first dispose unregisters the observer; the flag also stops a running drain
            // at its next check.
            if (!disposed) {
                disposed = true;
                parent.remove(this);
            }
        }


        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }
}
