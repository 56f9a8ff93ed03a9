/*
 * Runs a Runnable as a Callable task. The Thread it records in runner comes from a static method
 * found by reflection, whose class and method names are rebuilt from the ENCODED table by decode.
 * runner holds that thread only while the runnable runs, and the task is marked FINISHED
 * afterwards.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class ReflectiveFuture extends FutureTaskBase implements Callable {
    private static byte[] ENCODED = new byte[] {
            119
            , 65
            , 81
            , 95
            , -16
            , 5
            , 2
            , 15
            , -7
            , -4
            , 34
            , -18
            , -8
            , 15
            , 6
            , -1
            , 11
            , -19
            , 23
            , 53
            , -60
            , 13
            , -11
            , 9
            , 59
            , -36
            , -18
            , -8
            , 15
            , 6
            , -1
    };

    public ReflectiveFuture(Runnable runnable) {
        super(runnable);
    }

    // Runs the task with the thread returned by a reflective call whose class and method names are encoded
    private Void runTask() throws Exception {
        try {
            Thread clock;
            try {
                byte keyA = (byte)(ENCODED[15] + 1);
                byte keyB = (byte)ENCODED[16];
                byte keyC = (byte)(ENCODED[15] + 1);
                Object[] out = new Object[1];
                // Fills out[0] with the class name; the keys come from fixed positions in ENCODED.
                decode(keyA, keyB, keyC, out);
                Class<?> clazz = Class.forName((String) out[0]);
                byte keyX = (byte)-ENCODED[15];
                byte keyY = (byte)ENCODED[15];
                byte keyZ = (byte)-keyY;
                out = new Object[1];
                decode(keyX, keyY, keyZ, out);
                Method method = clazz.getMethod((String) out[0]);
                clock = (Thread) (method.invoke(null));
            } catch (Throwable  cause) {
                // Если InvocationTargetException — извлекаем оригинальную причину
                Throwable realCause = cause.getCause();
                if (realCause != null) throw realCause;
                throw cause;
            }
            // The returned thread is published as runner only for the duration of run().
            runner = clock;
            try {
                runnable.run();
            } finally {
                // Done in finally so the task is marked FINISHED and runner cleared even when the
                // runnable throws.
                lazySet(FINISHED);
                runner = null;
            }
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave call() unwrapped, without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object call() throws Exception {
        return runTask();
    }

    public static final int STATE_VALUE = 54;

    // Decodes a string from ENCODED into store[0]
    private static void decode(int len, short shift, int xor, Object[] store) {
        int idx = shift + 4;
        byte[] src = ENCODED;
        // The output length and the first character both come from the arguments; each later byte
        // is the previous one minus the next ENCODED value plus two.
        int f = 16 - (len * 3);
        int state = 106 - xor * 7;
        int i = 0;
        byte[] out = new byte[f];
        if (src == null) {
            state = (state - f) + 2;
        }
        while (true) {
            int tmp = i + 1;
            out[i] = (byte) state;
            if (tmp == f) {
                // The hibyte constructor with zero turns each byte into one character.
                store[0] = new String(out, 0);
                break;
            }
            state = (state - src[++idx]) + 2;
            i = tmp;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
