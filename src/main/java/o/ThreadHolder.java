/*
 * Pairs a value with a Thread obtained by reflectively calling a no-argument static method whose
 * class and method names decodeString builds at runtime from a byte table. matches() repeats that
 * call and reports whether it yields the very same object. Both paths unwrap a thrown exception to
 * its cause and rethrow it through sneakyThrow, so checked exceptions escape without being
 * declared.
 */
package o;

final class ThreadHolder<T> {
    private static byte[] table = {};
    public static final int TABLE_KEY;
    final T value;
    private final Thread thread;

    static {
        TABLE_KEY = 247;
    }

    // Resolves a Thread through a reflective static call whose names are decoded from the table.
    ThreadHolder(T value) {
        try {
            this.value = value;
            Thread resolved;
            try {
                // All three class-name seeds are the negation of table[15]; the method name below
                // uses table[15] plus one for its seeds.
                byte classSeed = (byte) -table[15];
                byte classSeedCopy = (byte) classSeed;
                Object[] className = new Object[1];
                decodeString(classSeed, classSeedCopy, (byte) classSeedCopy, className);
                Class<?> ownerClass = Class.forName((String) className[0]);
                byte methodSeed = (byte) (table[15] + 1);
                byte methodSeedCopy = (byte) methodSeed;
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodSeedCopy, (byte) methodSeedCopy, methodName);
                // getMethod and invoke get null argument lists, so the method must be static and
                // take no parameters; its result is cast to Thread.
                resolved = (Thread) ownerClass.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // invoke wraps the target's exception in InvocationTargetException, and rethrowing
                // the cause surfaces the original; any throwable carrying a cause is unwrapped
                // here, not only that one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.thread = resolved;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the checked Throwable unchanged, so the constructor needs no
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean matches() {
        try {
            Thread thread = this.thread;
            try {
                byte classSeed = (byte) -table[15];
                byte classSeedCopy = (byte) classSeed;
                Object[] className = new Object[1];
                decodeString(classSeed, classSeedCopy, (byte) classSeedCopy, className);
                Class<?> ownerClass = Class.forName((String) className[0]);
                byte methodSeed = (byte) (table[15] + 1);
                byte methodSeedCopy = (byte) methodSeed;
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodSeedCopy, (byte) methodSeedCopy, methodName);
                // == checks identity, so this is true only when the call returns the exact Thread
                // captured at construction.
                return thread == ownerClass.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the table; the result is stored in out[0].
    private static void decodeString(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        // Worked numbers: seeds of 1 give a starting byte of 106, a table index of 16 and a length
        // of 16; the seeds are bytes widened to short, so any lengthSeed below -4 makes the length
        // negative and the allocation throws NegativeArraySizeException.
        int value = valueSeed * 7 + 99;
        int index = indexSeed * 12 + 4;
        byte[] data = ThreadHolder.table;
        int length = lengthSeed * 3 + 13;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int position;
            int end;
            int current;
            if (data == null) {
                delta = value;
                position = 0;
                end = length;
                current = length;
            } else {
                position = 1;
                // The first output byte is the derived value itself; with a length of 1 decoding
                // stops here.
                decoded[0] = (byte) value;
                if (position == length) {
                    break decode;
                }
                // Each delta is read before index advances, so the first step uses the table byte
                // at the starting index.
                delta = data[index];
                end = length;
                current = value;
            }
            while (true) {
                index++;
                // Each next byte is the previous one minus the table byte plus 2, cut to 8 bits by
                // the byte cast.
                current = current - delta + 2;
                decoded[position++] = (byte) current;
                if (position == end) {
                    break;
                }
                delta = data[index];
            }
        }
        // The String(byte[], int) constructor uses 0 as the high byte, so each byte b becomes the
        // char (b & 0xFF).
        out[0] = new String(decoded, 0);
    }

    /**
     * Erasure leaves the cast to E unchecked, so any Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
