/*
 * Creates a ListenableWorker for a named class. A subclass gets the first try through
 * createWorker. When that returns null, the worker class is loaded by name and built through a
 * two-argument constructor that takes the app context and the WorkerParameters. Failures while
 * loading or constructing are caught, and the worker stays null. Any worker that comes back is
 * rejected if it has already been used.
 */
package o;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class WorkerFactory {
    private static byte[] encodedBytes = {120, 76, -67, -14, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17,
            14, -62, 29, 52, 7, 14, -7, 27, 4};
    public static final int MAGIC;

  public abstract ListenableWorker createWorker();

    public final ListenableWorker  createWorkerWithFallback(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Class clazz = null;
        // The subclass gets the first chance to create the worker.
        ListenableWorker worker = createWorker();
        if (worker == null) {
            try {
                // asSubclass throws when the named class is not a ListenableWorker. The catch then
                // leaves clazz null, and reflection is skipped.
                clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            } catch (Throwable th) {
                androidx.work.Logger.get();
            }
            if (clazz != null) {
                try {
                    Class[] paramTypes = new Class[2];
                    byte[] source = encodedBytes;
                    byte[] decoded = new byte[23];
                    int base = 4;
                    int index;
                    int value;
                    int position;
                    Class[] types;
                    if (source == null) {
                        index = 0;
                        value = 23 + base - 8;
                        position = 4 + 1;
                        types = paramTypes;
                    } else {
                        index = 0;
                        value = 97;
                        position = 4;
                        types = paramTypes;
                    }
                    // Rebuilds the first constructor parameter's class name from the byte table.
                    while (true) {
                        int next = index + 1;
                        // Each pass stores the running value, then adds the next table byte minus
                        // 8, starting at table position 4. After 23 stores the buffer is complete.
                        decoded[index] = (byte) value;
                        if (next == 23) {
                            // The deprecated String(byte[], int) constructor makes each byte the
                            // low half of a char, with a high byte of 0.
                            paramTypes[0] = Class.forName(new String(decoded, 0));
                            types[1] = WorkerParameters.class;
                            // types and paramTypes are the same array, so this looks up a declared
                            // constructor taking the decoded type and WorkerParameters. A missing
                            // constructor or a failed call is caught below.
                            worker = (ListenableWorker) clazz.getDeclaredConstructor(types).newInstance(appContext, workerParameters);
                            break;
                        }
                        byte delta = source[position];
                        index = next;
                        value = value + delta - 8;
                        position++;
                    }
                } catch (Throwable th2) {
                    androidx.work.Logger.get();
                }
            }
        }
        // A null worker is passed back to the caller. A non-null one with
        // isUsed() set is rejected, because each call must return a fresh
        // instance.
        if (worker == null || !worker.isUsed()) {
            return worker;
        }
        // Throwing here stops a reused worker from running twice. The message names both this
        // factory's class and the worker class requested.
        throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", new Object[]{getClass().getName(), workerClassName}));
    }

    static {
        MAGIC = 51;
        androidx.work.Logger.tagWithPrefix("WorkerFactory");
    }

    /**
     * Because createWorker always returns null here, every call falls through to the reflective
     * path.
     */
    public static WorkerFactory noOpFactory() {
        return new WorkerFactory() {
            @Override
            public final ListenableWorker createWorker() {
                return null;
            }
        };
    }
}
