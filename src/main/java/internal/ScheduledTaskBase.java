/*
 * Base for cancellable scheduled work that keeps its current Future in itself as an
 * AtomicReference. The held value moves between null, a real future, the cancelling marker and the
 * finished marker. cancel and setFuture race through compareAndSet, and the one that runs second
 * cancels the future the other supplied. Interruption is decided by comparing runner with a Thread
 * returned by a static method found by reflection, using names that decode rebuilds from the
 * table.
 */
package internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

abstract class ScheduledTaskBase extends AtomicReference<Future<?>> implements Cancellable {
    private static byte[] table = {92, -61, 68, 106, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int DECODE_SEED = 5;
    /**
     * Both markers make isCancelled true. A future offered after finished is dropped, while one
     * offered after cancelling is cancelled.
     */
    protected static final FutureTask<Void> finished = new FutureTask<>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    private static FutureTask<Void> cancelling = new FutureTask<>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    /**
     * Compared with the reflected Thread when cancelling; a mismatch requests interruption.
     */
    protected Thread runner;
    protected final Runnable task;

    ScheduledTaskBase(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void cancel() {
        try {
            Future<?> future = get();
            // Short-circuit order matters here: compareAndSet to cancelling runs even when the
            // holder is null. A cancel before setFuture is therefore recorded, and the late future
            // is cancelled when it arrives. Only a non-null previous future is cancelled in this
            // branch.
            if (future != finished && future != cancelling && compareAndSet(future, cancelling) && future != null) {
                Thread thread = this.runner;
                boolean interrupt;
                try {
                    byte classSeed = (byte) -table[15];
                    byte classOffset = (byte) -table[15];
                    Object[] classOut = new Object[1];
                    decode(classSeed, (byte) (classSeed - 1), classOffset, classOut);
                    Class<?> type = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) (DECODE_SEED - 5);
                    byte methodLength = (byte) -table[15];
                    Object[] methodOut = new Object[1];
                    decode(methodSeed, methodLength, (byte) (methodLength - 1), methodOut);
                    interrupt = thread != type.getMethod((String) methodOut[0], null).invoke(null, null);
                } catch (Throwable th) {
                    // An error thrown inside the reflected method arrives wrapped, so its cause is
                    // rethrown instead. sneakyThrow then lets it escape unchecked.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                future.cancel(interrupt);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCancelled() {
        Future<?> future = get();
        return future == finished || future == cancelling;
    }

    public final void setFuture(Future<?> future) {
        try {
            Future<?> future2;
            do {
                future2 = get();
                // A future offered after finished is neither stored nor cancelled.
                if (future2 == finished) {
                    return;
                }
                // A pending cancel is completed here: the new future is cancelled rather than
                // stored, and cancelling stays in place so isCancelled keeps returning true.
                if (future2 == cancelling) {
                    Thread thread = this.runner;
                    boolean interrupt;
                    try {
                        byte classSeed = (byte) -table[15];
                        byte classOffset = (byte) -table[15];
                        Object[] classOut = new Object[1];
                        decode(classSeed, (byte) (classSeed - 1), classOffset, classOut);
                        Class<?> type = Class.forName((String) classOut[0]);
                        byte methodSeed = (byte) (DECODE_SEED - 5);
                        byte methodLength = (byte) -table[15];
                        Object[] methodOut = new Object[1];
                        decode(methodSeed, methodLength, (byte) (methodLength - 1), methodOut);
                        interrupt = thread != type.getMethod((String) methodOut[0], null).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    future.cancel(interrupt);
                    return;
                }
            } while (!compareAndSet(future2, future));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table and stores it in out[0].
    private static void decode(short valueSeed, byte lengthSeed, short offsetSeed, Object[] out) {
        // offsetSeed 1 starts at index 16, and lengthSeed 2 gives 10 bytes. Byte 0 is valueSeed *
        // 7 + 99, and each later byte subtracts the current table entry and adds 2, so reads start
        // at the start index itself.
        byte[] source = table;
        int index = offsetSeed * 12 + 4;
        int length = 16 - lengthSeed * 3;
        int value = valueSeed * 7 + 99;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = value - last + 2;
            position = -1;
            index++;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value - source[index] + 2;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, without a throws clause at
        // the call sites.
        throw (T) thrown;
    }
}
