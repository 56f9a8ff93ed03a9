/*
 * Weak reference to a Throwable whose hash code is computed once, in the constructor, and kept
 * after the referent is cleared. The constructor decodes a class name and a method name from the
 * static byte table with write. It then reflectively calls that static one-Object method on the
 * throwable to get the hash. Failures are unwrapped and rethrown unchecked through rethrow$.
 */
package com.google.android.gms.internal.gcm;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

final class zzt extends WeakReference<Throwable> {
    private static byte[] RemoteActionCompatParcelizer = {49, -42, -114, -111, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int read;
    private final int zzdv;

    static {
        read = 77;
    }

    public zzt(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        try {
            // WeakReference itself accepts a null referent, so null is rejected here with a
            // NullPointerException.
            Objects.requireNonNull(th, "The referent cannot be null");
            int hash;
            try {
                Object[] args = {th};
                byte base = RemoteActionCompatParcelizer[5];
                byte lower = (byte) (base - 1);
                Object[] className = new Object[1];
                write(lower, (byte) base, (byte) (base - 1), className);
                Class<?> target = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                write(lower, (byte) lower, base, methodName);
                // A null receiver means the looked-up method must be static, and its result must
                // be an Integer.
                hash = ((Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
            } catch (Throwable failure) {
                // unwrap the reflective invocation failure
                Throwable cause = failure.getCause();
                // Reflection wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown when present.
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            this.zzdv = hash;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public final int hashCode() {
        return this.zzdv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        zzt other = (zzt) obj;
        // Both must share the stored hash and point to the same object. Two cleared references
        // with equal hashes compare equal, since get() returns null for both.
        return this.zzdv == other.zzdv && get() == other.get();
    }

    // Decodes a string from the byte table into result[0].
    private static void write(byte lengthKey, short offsetKey, byte startKey, Object[] result) {
        int current = 106 - startKey;
        byte[] table = RemoteActionCompatParcelizer;
        // offsetKey picks the start index in the table, and lengthKey sets the output length.
        int index = offsetKey * 15 + 4;
        int length = 16 - lengthKey * 2;
        byte[] out = new byte[length];
        decode: {
            int delta;
            int pos;
            if (table == null) {
                delta = current;
                pos = 0;
                current = index;
            } else {
                pos = 0;
                out[pos] = (byte) current;
                if (++pos == length) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                // Each byte after the first is the previous byte minus the table entry plus 2.
                current = current + -delta + 2;
                out[pos] = (byte) current;
                if (++pos == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // This deprecated constructor uses 0 as each char's high byte, so every byte becomes a
        // char from 0 to 255.
        result[0] = new String(out, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
