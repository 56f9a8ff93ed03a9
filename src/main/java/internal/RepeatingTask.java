/*
 * Runs a Runnable repeatedly on an ExecutorService: each call runs the task once and then submits
 * this same object again, so one run ends before the next is submitted. Two atomic holders track
 * the futures in play: scheduled keeps the one given to setFuture, and waiter keeps the latest
 * resubmission. cancel swaps both to the shared finished marker and cancels whatever they held.
 * Whether a cancel interrupts depends on comparing runner with a Thread obtained by reflection,
 * through class and method names rebuilt by decode from the byte table.
 */
package internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class RepeatingTask implements Callable, Cancellable {
    /**
     * Source bytes for decode; each call reads a run of them starting from an index set by its
     * offset seed.
     */
    private static byte[] table = {122, 108, 61, -110, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int DECODE_SEED = 92;
    /**
     * Shared sentinel future. Once a holder contains it, the task counts as cancelled, and any
     * future offered to that holder afterwards is cancelled on arrival.
     */
    private static FutureTask<Void> finished = new FutureTask<>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    /**
     * Future passed in by setFuture. cancel replaces it with finished, and that is what
     * isCancelled checks.
     */
    private AtomicReference<Future<?>> scheduled;
    private ExecutorService executor;
    /**
     * Future of the most recent resubmission to the executor; runTask swaps each new one in with
     * compareAndSet.
     */
    private AtomicReference<Future<?>> waiter;
    /**
     * Thread recorded for the current run and cleared when the run ends. The cancel paths compare
     * it with the reflected Thread to decide on interruption.
     */
    private Thread runner;
    private Runnable task;

    @Override
    public final Object call() throws Exception {
        return runTask();
    }

    RepeatingTask(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.scheduled = new AtomicReference<>();
        this.waiter = new AtomicReference<>();
        this.executor = executorService;
    }

    // Runs the task, then resubmits itself unless it has been cancelled meanwhile.
    private Void runTask() throws Exception {
        try {
            boolean mayInterrupt;
            Thread thread;
            try {
                // The class and method names are rebuilt from the table. The method is looked up
                // with no parameters, invoked statically, and its Thread result is stored in
                // runner.
                byte classSeed = (byte) -table[15];
                byte classLength = (byte) classSeed;
                // mayInterrupt is fixed to true, so a resubmission that meets finished is
                // cancelled with interruption whenever runner is not the reflected Thread.
                mayInterrupt = true;
                Object[] classOut = new Object[1];
                decode(classSeed, classLength, (byte) (classLength - 1), classOut);
                Class<?> type = Class.forName((String) classOut[0]);
                byte methodSeed = (byte) (table[15] + 1);
                byte methodOffset = (byte) -table[15];
                Object[] methodOut = new Object[1];
                decode(methodSeed, (byte) methodSeed, methodOffset, methodOut);
                thread = (Thread) type.getMethod((String) methodOut[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps errors thrown by the invoked method, so a non-null cause is
                // rethrown in place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.runner = thread;
            try {
                // Resubmission happens only after run returns normally. A task that throws ends
                // the repetition and is reported through RxJavaPlugins.onError instead.
                this.task.run();
                Future<?> submit = this.executor.submit(this);
                // Retry loop. If cancel has already swapped waiter to finished, the new submission
                // is cancelled at once. Otherwise it replaces the previous future only when
                // compareAndSet wins, and a lost race reads waiter again.
                while (true) {
                    Future<?> future = this.waiter.get();
                    if (future == finished) {
                        Thread thread2 = this.runner;
                        boolean interrupt;
                        try {
                            byte classSeed = (byte) -table[15];
                            byte classLength = (byte) classSeed;
                            Object[] classOut = new Object[1];
                            decode(classSeed, classLength, (byte) (classLength - 1), classOut);
                            Class<?> type = Class.forName((String) classOut[0]);
                            byte methodSeed = (byte) (table[15] + 1);
                            byte methodOffset = (byte) -table[15];
                            Object[] methodOut = new Object[1];
                            decode(methodSeed, (byte) methodSeed, methodOffset, methodOut);
                            interrupt = thread2 == type.getMethod((String) methodOut[0], null).invoke(null, null) ? false : mayInterrupt;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        submit.cancel(interrupt);
                    } else if (!this.waiter.compareAndSet(future, submit)) {
                        continue;
                    }
                    // Both outcomes, cancelled or installed, end the call here with runner cleared
                    // and a null result.
                    this.runner = null;
                    return null;
                }
            } catch (Throwable th) {
                // When run throws, nothing has been resubmitted yet, so the repetition stops.
                // Errors from submit or from the cancellation reflection are reported the same
                // way, although by then a submission may already exist.
                this.runner = null;
                io.reactivex.plugins.RxJavaPlugins.onError(th);
            }
            return null;
        } catch (Throwable thrown) {
            // Anything escaping, including reflection failures before the run, leaves unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void cancel() {
        try {
            AtomicReference<Future<?>> reference = this.scheduled;
            FutureTask<Void> done = finished;
            // getAndSet makes cancel idempotent: only the first call sees a real future, and later
            // calls see finished and skip cancelling.
            Future<?> andSet = reference.getAndSet(done);
            boolean interruptDefault = false;
            // A null previous value means setFuture has not run yet. The finished marker left
            // behind makes a later setFuture cancel its future.
            if (andSet != null && andSet != done) {
                Thread thread = this.runner;
                boolean interrupt;
                try {
                    byte classSeed = (byte) -table[15];
                    byte classLength = (byte) classSeed;
                    Object[] classOut = new Object[1];
                    decode(classSeed, classLength, (byte) (classLength - 1), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) (table[15] + 1);
                    byte methodOffset = (byte) -table[15];
                    Object[] methodOut = new Object[1];
                    decode(methodSeed, (byte) methodSeed, methodOffset, methodOut);
                    // Interruption is requested only when runner is not the same Thread as the one
                    // the reflected method returns.
                    interrupt = thread != type.getMethod((String) methodOut[0], null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                andSet.cancel(interrupt);
            }
            // The resubmitted future is cancelled after scheduled, so isCancelled already reports
            // true while waiter is still being cleared.
            Future<?> andSet2 = this.waiter.getAndSet(done);
            if (andSet2 != null && andSet2 != done) {
                Thread thread2 = this.runner;
                boolean interrupt;
                try {
                    byte classSeed = (byte) -table[15];
                    byte classLength = (byte) classSeed;
                    Object[] classOut = new Object[1];
                    decode(classSeed, classLength, (byte) (classLength - 1), classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) (table[15] + 1);
                    byte methodOffset = (byte) -table[15];
                    Object[] methodOut = new Object[1];
                    decode(methodSeed, (byte) methodSeed, methodOffset, methodOut);
                    interrupt = thread2 != type.getMethod((String) methodOut[0], null).invoke(null, null) ? true : interruptDefault;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                andSet2.cancel(interrupt);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.scheduled.get() == finished;
    }

    /**
     * Installs the future with a compareAndSet loop so that a concurrent cancel is not lost. If
     * finished is already there, the given future is cancelled right away instead of being stored.
     */
    final void setFuture(Future<?> future) {
        try {
            Future<?> future2;
            do {
                future2 = this.scheduled.get();
                if (future2 == finished) {
                    Thread thread = this.runner;
                    boolean interrupt;
                    try {
                        byte classSeed = (byte) -table[15];
                        byte classLength = (byte) classSeed;
                        Object[] classOut = new Object[1];
                        decode(classSeed, classLength, (byte) (classLength - 1), classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        byte methodSeed = (byte) (table[15] + 1);
                        byte methodOffset = (byte) -table[15];
                        Object[] methodOut = new Object[1];
                        decode(methodSeed, (byte) methodSeed, methodOffset, methodOut);
                        interrupt = thread != type.getMethod((String) methodOut[0], null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    future.cancel(interrupt);
                    return;
                }
            } while (!this.scheduled.compareAndSet(future2, future));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table and stores it in out[0].
    private static void decode(short valueSeed, byte lengthSeed, int offsetSeed, Object[] out) {
        // Length, start index and first byte are linear in the seeds: lengthSeed 2 gives 19 bytes,
        // and offsetSeed 1 gives base index 3, so table reads begin at index 4. Each later byte is
        // the previous one minus the next table entry plus 2, truncated to a byte. The bytes
        // become chars with a high byte of 0.
        int length = lengthSeed * 3 + 13;
        int index = 15 - offsetSeed * 12;
        int value = valueSeed * 7 + 99;
        byte[] source = table;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index - value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value - source[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
