/*
 * Moves a source's signals onto a Scheduler worker. subscribeActual wraps the downstream Observer
 * in ObserveOnObserver, which queues values and uses its own atomic integer as a work counter, so
 * only one drain at a time runs on the worker and delivers values and the terminal signal. With
 * upstream fusion, the observer polls the upstream's queue instead of its own
 * SpscLinkedArrayQueue; with output fusion, downstream polls this observer and run only signals
 * that values are ready. Before recording an error, onError runs a reflective check whose result
 * and stamp live in static fields of loaded classes, and it reports when the result's two values
 * differ.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the target scheduler, whether an error waits behind queued values, and the capacity hint
 * handed to the observer as its prefetch.
 */
public final class ObserveOnObservable<T> extends AbstractObservableWithUpstream<T, T> {
    private boolean delayError;
    /**
     * Passed to ObserveOnObserver as prefetch, which sizes the SpscLinkedArrayQueue when the
     * upstream does not fuse.
     */
    private int bufferSize;
    private Scheduler scheduler;

    public ObserveOnObservable(ObservableSource<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Scheduler currentScheduler = scheduler;
        // A trampoline scheduler runs work on the calling thread in order, so hopping through a
        // worker and queue would add nothing; the source is subscribed to the observer directly.
        if (currentScheduler instanceof TrampolineScheduler) {
            source.subscribe(observer);
            return;
        }
        // Each subscription gets its own worker, and ObserveOnObserver disposes it once it
        // delivers a terminal signal or is disposed.
        Scheduler.Worker worker = currentScheduler.createWorker();
        source.subscribe(new ObserveOnObserver<>(observer, worker, delayError, bufferSize));
    }

    /**
     * The inherited atomic integer counts pending work. Any caller that moves it from 0 to 1
     * schedules run; run subtracts what it has handled and exits only when the count returns to 0.
     * Values offered while a drain runs are therefore picked up by that drain and never lost.
     */
    static final class ObserveOnObserver<T> extends BasicIntQueueDisposable<T> implements Observer<T>, Runnable {
        private boolean delayError;
        private int prefetch;
        /**
         * Either this observer's own SpscLinkedArrayQueue or the upstream's fusable queue; it
         * stays null until onSubscribe accepts an upstream.
         */
        private SimpleQueue<T> queue;
        /**
         * Volatile because dispose may set it from any thread while run reads it on the worker;
         * run and checkTerminated also set it once a terminal signal is sent, so nothing follows
         * that signal.
         */
        private volatile boolean cancelled;
        /**
         * Written before done is set to true, so a drain that reads the volatile done and then
         * this field sees the error.
         */
        private Throwable error;
        private Observer<? super T> downstream;
        private volatile boolean done;
        private Disposable upstream;
        /**
         * Set when downstream accepts asynchronous fusion, which switches run to signalling
         * instead of emitting values.
         */
        private boolean outputFused;
        private Scheduler.Worker worker;
        /**
         * Holds the fusion mode granted by the upstream: 1 synchronous, 2 asynchronous, or 0 when
         * unfused.
         */
        private int sourceMode;

        /**
         * Passed with each shifted character to the reflected transform in decodeStringB.
         */
        private static int key = 1190227625;

        public static final int keyE = 119;

        /**
         * Byte table read by decodeStringD.
         */
        public static final byte[] encryptedD = {};

        public static final int keyB = 73;
        /**
         * Byte table read by decodeKeyString; onError also reads its sixth entry to derive seeds.
         */
        private static byte[] keyBytes = {};
        /**
         * Byte table read by decodeStringA; onError derives seeds from its entries at indices 8
         * and 40.
         */
        public static final byte[] encryptedA = {};

        public static final int keyOffset = 241;

        /**
         * Returns true when the drain must stop. Cancellation clears the queue and wins over
         * everything else. Without delayError, a stored error goes out at once and drops queued
         * items: done, an error and 3 queued values give onError with 0 values emitted. With
         * delayError, the terminal signal waits until the queue is empty. Completion always waits
         * for an empty queue.
         */
        private boolean checkTerminated(boolean isDone, boolean empty, Observer<? super T> observer) {
            if(cancelled) {
                queue.clear();
                return true;
            } else {
                if(isDone) {
                    Throwable ex = error;
                    if(delayError) {
                        if(empty) {
                            // Set before calling downstream so that a re-entrant dispose or a
                            // later drain pass does nothing further.
                            cancelled = true;
                            if(ex != null) {
                                observer.onError(ex);
                            } else {
                                observer.onComplete();
                            }

                            // The worker is disposed only after the terminal call returns, so that
                            // call still runs on the worker's thread.
                            worker.dispose();
                            return true;
                        }
                    } else {
                        if(ex != null) {
                            cancelled = true;
                            // Queued items are discarded because the error overtakes them in this
                            // mode.
                            queue.clear();
                            observer.onError(ex);
                            worker.dispose();
                            return true;
                        }

                        if(empty) {
                            cancelled = true;
                            observer.onComplete();
                            worker.dispose();
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        ObserveOnObserver(Observer<? super T> observer, Scheduler.Worker worker, boolean delayError, int prefetch) {
            downstream = observer;
            this.worker = worker;
            this.delayError = delayError;
            this.prefetch = prefetch;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if(io.reactivex.internal.disposables.DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                if(disposable instanceof QueueDisposable) {
                    QueueDisposable fusable = (QueueDisposable)disposable;
                    // Requests synchronous or asynchronous fusion and marks the request as
                    // crossing a thread boundary; the upstream answers with the mode it grants or
                    // 0.
                    int mode = fusable.requestFusion(7);
                    // Synchronous mode means the upstream's queue already holds every value and
                    // onNext will not be called. Setting done and scheduling one drain at once is
                    // therefore the only way delivery starts.
                    if(mode == 1) {
                        sourceMode = mode;
                        queue = fusable;
                        done = true;
                        // Downstream receives this observer before any drain is scheduled, so it
                        // can request fusion or dispose before values reach it.
                        downstream.onSubscribe(this);
                        if(getAndIncrement() == 0) {
                            worker.schedule(this);
                        }

                        return;
                    }

                    // In asynchronous mode the upstream keeps values in its own queue and calls
                    // onNext only to signal that one is ready.
                    if(mode == 2) {
                        sourceMode = mode;
                        queue = fusable;
                        downstream.onSubscribe(this);
                        return;
                    }
                }

                // When the upstream does not fuse, values are buffered here, with prefetch sizing
                // the queue's linked chunks.
                queue = new SpscLinkedArrayQueue(prefetch);
                downstream.onSubscribe(this);
            }

        }

        @Override
        public final void onNext(T value) {
            // Signals after a terminal event are ignored, which also covers synchronous fusion,
            // where done is already true.
            if(!done) {
                // In asynchronous fusion the value is already in the upstream's queue, so only the
                // wake-up below is needed.
                if(sourceMode != 2) {
                    queue.offer(value);
                }

                // Only the caller that lifts the counter from 0 schedules run; otherwise the
                // running drain sees the increment and loops again.
                if(getAndIncrement() == 0) {
                    worker.schedule(this);
                }
            }

        }

        @Override
        public final void onError(Throwable e) {
            // Every throwable from the reflective steps below reaches the outer catch and is
            // rethrown unchanged through rethrow, so checked exceptions escape this undeclared
            // method.
            try {
                Object[] checkResult;
                resolved: {
                    // reuse the stored check result unless it is missing or expired
                    stale: {
                        try {
                            // Loads a class from computed arguments and reads a static long field
                            // whose name decodeStringA builds; a value of -1 means no stamp is
                            // stored, so the result is computed again.
                            Class holder = (Class) HiddenClasses.load(ExpandableListView.getPackedPositionType(0L) + 160,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8), 21 - ImageFormat.getBitsPerPixel(0));
                            byte first = (byte) (encryptedA[8] + 1);
                            byte second = (byte) -encryptedA[8];
                            Object[] name = new Object[1];
                            decodeStringA(first, (byte) first, second, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break stale;
                            }
                            // The stored stamp plus 1868 is compared with the long returned by a
                            // static no-argument method on a class named by decodeStringB; a
                            // larger returned value forces the check to run again.
                            long expiry = stamp + 1868L;
                            char[] className = {};
                            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 193;
                            int rotation = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                            Object[] decodedClass = new Object[1];
                            decodeStringB(className, offset, rotation, false, length, decodedClass);
                            Class<?> timeClass = Class.forName((String) decodedClass[0]);
                            char[] methodName = {};
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodOffset = (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 197;
                            int methodRotation = Color.rgb(0, 0, 0) + 16777219;
                            int methodLength = 15 - TextUtils.getCapsMode("", 0, 0);
                            Object[] decodedMethod = new Object[1];
                            decodeStringB(methodName, methodOffset, methodRotation, false, methodLength, decodedMethod);
                            if (expiry < ((Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue()) {
                                break stale;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure in the reuse test becomes an unchecked
                            // RuntimeException without a cause.
                            throw new RuntimeException();
                        }
                        // When the stamp passes, the Object[] check result already held in another
                        // static field is reused, and the reflective check below is skipped.
                        Class holder = (Class) HiddenClasses.load(Color.red(0) + 160,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 22 - Color.alpha(0));
                        byte seed = (byte) -encryptedA[8];
                        Object[] name = new Object[1];
                        decodeStringA((byte) 42, seed, (byte) (seed - 1), name);
                        checkResult = (Object[]) holder.getField((String) name[0]).get(null);
                        break resolved;
                    }
                    int token;
                    try {
                        // The check takes this observer as its only argument; the class and method
                        // names come from decodeKeyString, and its Integer result is the token for
                        // the next call.
                        Object[] args = {this};
                        byte first = (byte) (keyBytes[5] + 1);
                        byte second = (byte) -keyBytes[5];
                        Object[] decodedClass = new Object[1];
                        decodeKeyString(first, (byte) first, second, decodedClass);
                        Class<?> checkerClass = Class.forName((String) decodedClass[0]);
                        byte third = (byte) (keyBytes[5] + 1);
                        byte fourth = (byte) -keyBytes[5];
                        Object[] decodedMethod = new Object[1];
                        decodeKeyString(third, fourth, (byte) (fourth - 1), decodedMethod);
                        token = (Integer) checkerClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, args);
                    } catch (Throwable ex) {
                        // Reflection wraps a thrown exception in an invocation exception, so its
                        // cause, when present, is rethrown instead of the wrapper.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    try {
                        Object[] args = {token};
                        // The method is looked up once and cached in HiddenClasses.methodCache
                        // under a fixed key, so later calls skip the class load and name decoding.
                        Object method = HiddenClasses.methodCache.get(1973113964);
                        if (method == null) {
                            int id = 160 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complex = TypedValue.complexToFloat(0);
                            Class holder = (Class) HiddenClasses.load(id,
                                    (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0', 0) + 23);
                            byte seed = (byte) -encryptedA[40];
                            Object[] name = new Object[1];
                            decodeStringA((byte) 37, seed, (byte) (seed - 2), name);
                            method = holder.getMethod((String) name[0], int.class);
                            HiddenClasses.methodCache.put(1973113964, method);
                        }
                        // The token is turned into the Object[] check result that is compared
                        // below.
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    Class holder = (Class) HiddenClasses.load(TextUtils.indexOf("", "") + 160,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 22 - TextUtils.indexOf("", "", 0));
                    byte seed = (byte) -encryptedA[8];
                    Object[] name = new Object[1];
                    decodeStringA((byte) 42, seed, (byte) (seed - 1), name);
                    // The fresh result is stored in the static field read by the reuse path, so
                    // later errors can skip the reflective check.
                    holder.getField((String) name[0]).set(null, checkResult);
                    long now;
                    try {
                        char[] className = {};
                        int offset = 193 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int rotation = 2 - KeyEvent.normalizeMetaState(0);
                        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                        Object[] decodedClass = new Object[1];
                        decodeStringB(className, offset, rotation, false, length, decodedClass);
                        Class<?> timeClass = Class.forName((String) decodedClass[0]);
                        char[] methodName = {};
                        int methodOffset = View.resolveSizeAndState(0, 0, 0) + 197;
                        int methodRotation = 3 - Color.alpha(0);
                        int methodLength = 14 - MotionEvent.axisFromString("");
                        Object[] decodedMethod = new Object[1];
                        decodeStringB(methodName, methodOffset, methodRotation, false, methodLength, decodedMethod);
                        // The same decoded class and method as in the reuse test supply the
                        // current value, which becomes the new stamp.
                        now = ((Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // The value is boxed to Long because Field.set takes an Object.
                    Long stamp = now;
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class stampHolder = (Class) HiddenClasses.load((elapsed < 0L ? -1
                            : elapsed == 0L ? 0 : 1) + 159,
                            (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 22);
                    byte[] data = encryptedA;
                    byte first = (byte) (data[8] + 1);
                    byte second = (byte) -data[8];
                    Object[] stampName = new Object[1];
                    decodeStringA(first, (byte) first, second, stampName);
                    // Writing the stamp after the result means the reuse test finds both fields
                    // set for the next call.
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // The result array holds an int[] with the expected value at index 0, an int[]
                // with the actual value at index 1, and a message String at index 2.
                int actual = ((int[]) checkResult[1])[0];
                int expected = ((int[]) checkResult[0])[0];
                // report a mismatch between the two checked values
                if (expected != actual) {
                    List<String> messages = new ArrayList<>();
                    messages.add((String) checkResult[2]);
                    // The fixed 16 and the single message go into a MismatchReport, which
                    // IntegrityReporter.submit receives before the report is forwarded below.
                    MismatchReport report = new MismatchReport(expected, actual, 16, messages);
                    IntegrityReporter.submit(report);
                    // The report id's upper 32 bits move to the lower half, and bit pattern 0x6 is
                    // set above them; an id of 0x1234567800000000 gives 0x612345678.
                    long packedId = report.getId() >> 32 & 0xffffffffL | 0x600000000L;
                    Object reporter;
                    try {
                        Object method = HiddenClasses.methodCache.get(-1673901625);
                        if (method == null) {
                            int id = 1676 - ImageFormat.getBitsPerPixel(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) HiddenClasses.load(id,
                                    (char) (64206 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 23)).getMethod("read", null);
                            HiddenClasses.methodCache.put(-1673901625, method);
                        }
                        // A static no-argument method named read, cached like the others, returns
                        // the object that receives the report.
                        reporter = ((Method) method).invoke(null, null);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    List<String> details = report.messages;
                    try {
                        // The four arguments are a fixed int, the packed id, the report's message
                        // list and null, matching the looked-up method's parameter types.
                        Object[] args = new Object[4];
                        args[3] = null;
                        args[2] = details;
                        args[1] = packedId;
                        args[0] = -44017954;
                        Object method = HiddenClasses.methodCache.get(-735957005);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(1651 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (-1 - android.os.Process.getGidForName("")), View.resolveSize(0, 0) + 26))
                                    .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                    String.class);
                            HiddenClasses.methodCache.put(-735957005, method);
                        }
                        ((Method) method).invoke(reporter, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // A second terminal signal is not forwarded; it goes to RxJavaPlugins.onError, as
                // the Observer contract allows only one terminal event.
                if (done) {
                    RxJavaPlugins.onError(e);
                    return;
                }
                // error is written before done, so a drain that sees done as true also sees the
                // error.
                error = e;
                done = true;
                if (getAndIncrement() == 0) {
                    worker.schedule(this);
                }
            } catch (Throwable undeclared) {
                // rethrow always throws, and its return type only lets this line be a throw
                // statement.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final void onComplete() {
            // A repeated completion, or one after an error, is ignored.
            if(!done) {
                done = true;
                if(getAndIncrement() == 0) {
                    worker.schedule(this);
                }
            }

        }

        @Override
        public final void dispose() {
            if(!cancelled) {
                cancelled = true;
                upstream.dispose();
                worker.dispose();
                if(!outputFused && getAndIncrement() == 0) {
                    queue.clear();
                }
            }

        }

        @Override
        public final boolean isDisposed() {
            return cancelled;
        }

        @Override
        public final void run() {
            // In output-fused mode downstream polls the queue itself, so onNext(null) is only a
            // wake-up signal and no value passes through here.
            if(outputFused) {
                int missed = 1;

                do {
                    if(cancelled) {
                        return;
                    }

                    boolean isDone = done;
                    Throwable ex = error;
                    // Without delayError, a stored error goes out before the wake-up signal, and
                    // downstream never polls the remaining items.
                    if(!delayError && isDone && ex != null) {
                        cancelled = true;
                        downstream.onError(error);
                        worker.dispose();
                        return;
                    }

                    downstream.onNext(null);
                    // Downstream receives the last wake-up before the terminal signal, so it can
                    // drain what remains.
                    if(isDone) {
                        cancelled = true;
                        ex = error;
                        if(ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }

                        worker.dispose();
                        return;
                    }

                    // Example: one pass starts with missed 1 while two more signals arrive, so the
                    // counter is 3. addAndGet(-1) gives 2 and the loop runs again, then
                    // addAndGet(-2) gives 0 and the loop ends.
                    missed = this.addAndGet(-missed);
                } while(missed != 0);

            } else {
                int missed = 1;
                // Fields are copied to locals once because the queue and downstream do not change
                // after onSubscribe.
                SimpleQueue q = queue;
                Observer observer = downstream;

                // The outer loop rechecks termination before each pass, including after the inner
                // loop breaks on an empty queue that still has missed work.
                while(!checkTerminated(done, q.isEmpty(), observer)) {
                    while(true) {
                        // done is read before polling: if it was already true and the poll then
                        // finds nothing, nothing more can arrive, whereas reading it after the
                        // poll could end the stream with an item still unread.
                        boolean isDone = done;

                        boolean empty;
                        Object value;
                        try {
                            value = q.poll();
                            if(value == null) {
                                empty = true;
                            } else {
                                empty = false;
                            }
                        } catch (Throwable ex) {
                            ErrorHandlerLambda.throwIfFatal(ex);
                            cancelled = true;
                            upstream.dispose();
                            q.clear();
                            observer.onError(ex);
                            worker.dispose();
                            return;
                        }

                        if(checkTerminated(isDone, empty, observer)) {
                            return;
                        }

                        // An empty queue ends the pass: the handled count is subtracted, the drain
                        // returns when it reaches 0, and otherwise it starts a new pass.
                        if(empty) {
                            missed = this.addAndGet(-missed);
                            if(missed == 0) {
                                return;
                            }
                            break;
                        }

                        observer.onNext(value);
                    }
                }
            }

        }

        @Override
        public final int requestFusion(int mode) {
            if((mode & 2) != 0) {
                outputFused = true;
                return 2;
            } else {
                return 0;
            }
        }

        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        /**
         * Builds a String of length chars. Each char is the source char plus offset, passed with
         * key to a reflected static method whose char result replaces it. A second reflected
         * helper receives state twice and must advance state.index, because the loop body never
         * does. The result is then rotated left by rotation and optionally reversed.
         */
        private static void decodeStringB(char[] source, int offset, int rotation, boolean reverse, int length, Object[] out) {
            try {
                DecodeState state = new DecodeState();
                char[] decoded = new char[length];
                state.index = 0;
                // the reflected helper advances state.index
                while (state.index < length) {
                    state.current = source[state.index];
                    decoded[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char shifted = decoded[position];
                    int currentKey = key;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = currentKey;
                        args[0] = (int) shifted;
                        // Both reflected methods are cached in HiddenClasses.methodCache under
                        // fixed keys, so the class loads happen only on the first call.
                        Object method = HiddenClasses.methodCache.get(1414926881);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(View.resolveSizeAndState(0, 0, 0) + 2508,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 10266),
                                    TextUtils.indexOf("", "") + 21)).getMethod("", int.class, int.class);
                            HiddenClasses.methodCache.put(1414926881, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = HiddenClasses.methodCache.get(1702124518);
                        if (method == null) {
                            int id = 1036 - TextUtils.lastIndexOf("", '0');
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class helper = (Class) HiddenClasses.load(id,
                                    (char) (43547 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionChild(0L) + 4);
                            byte seed = (byte) 0;
                            byte sameSeed = (byte) seed;
                            Object[] name = new Object[1];
                            decodeStringD(seed, sameSeed, (byte) sameSeed, name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            HiddenClasses.methodCache.put(1702124518, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // Rotates left by rotation, which must not exceed length for the array copies to
                // stay in bounds; "abcde" with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.rotation,
                            state.rotation);
                    System.arraycopy(copy, state.rotation, decoded, 0,
                            length - state.rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    // The reversal loop also relies on the reflected helper to advance
                    // state.index.
                    while (state.index < length) {
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = HiddenClasses.methodCache.get(1702124518);
                            if (method == null) {
                                Class helper = (Class) HiddenClasses.load((ViewConfiguration.getJumpTapTimeout() >> 16)
                                        + 1037, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 43546),
                                        2 - MotionEvent.axisFromString(""));
                                byte seed = (byte) 0;
                                byte sameSeed = (byte) seed;
                                Object[] name = new Object[1];
                                decodeStringD(seed, sameSeed, (byte) sameSeed, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                HiddenClasses.methodCache.put(1702124518, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                    }
                    decoded = reversed;
                }
                out[0] = new String(decoded);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a String from three seeds: the start index is 57 - indexSeed*27, the first value
         * is 119 - valueSeed, and the length is 28 - lengthSeed*23, so lengthSeed 0 gives 28 chars
         * and 1 gives 5. Each later value is the previous one minus the next table entry minus 16.
         */
        private static void decodeStringA(byte valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
            byte[] data = encryptedA;
            int index = 57 - indexSeed * 27;
            int value = 119 - valueSeed;
            int length = 28 - lengthSeed * 23;
            byte[] bytes = new byte[length];
            int position = -1;
            int last = length - 1;
            if (data == null) {
                value = value + -last - 16;
                position = -1;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                index++;
                if (position == last) {
                    // The String(byte[], int) constructor uses 0 as each char's high byte, so
                    // every byte becomes one char from 0 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = value + -data[index] - 16;
            }
        }

        /**
         * The start index is 3 - indexSeed*4, the length is 1 - lengthSeed*3, and the first value
         * is valueSeed*3 + 97. Each later value adds the next table entry. When lengthSeed is 0
         * the length is 1, and the loop returns after writing the first value without reading the
         * table.
         */
        private static void decodeStringD(byte indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
            int index = 3 - indexSeed * 4;
            int length = 1 - lengthSeed * 3;
            int value = valueSeed * 3 + 97;
            byte[] data = encryptedD;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                value = last + value;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                position++;
                value = data[index] + value;
            }
        }

        /**
         * The first value is valueSeed + 105, the length is lengthSeed*3 + 16, and the start index
         * is 19 - indexSeed*15. Each later value adds the entry at the current index plus 2, and
         * the index is read before it is advanced, unlike decodeStringA.
         */
        private static void decodeKeyString(short lengthSeed, short indexSeed, short valueSeed, Object[] out) {
            int value = valueSeed + 105;
            byte[] data = keyBytes;
            int length = lengthSeed * 3 + 16;
            int index = 19 - indexSeed * 15;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                position = 0;
                int next = index;
                next++;
                value = index + value + 2;
                index = next;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte step = data[index];
                position++;
                index++;
                value = value + step + 2;
            }
        }

        /**
         * T is inferred as an unchecked type at each call site, so any throwable, checked ones
         * included, is thrown without a throws clause; the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
