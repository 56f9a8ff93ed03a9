/*
 * Holds a lazily created, process-wide registry that maps ReflectiveKey entries to protobuf
 * generated extensions, plus a shared EMPTY registry whose map is immutable. getInstance uses
 * double-checked locking on the volatile field, so the factory runs at most once even when several
 * threads call it first at the same time. ReflectiveKey pairs a target object with an int. Its
 * hash code comes from reflectively invoking a static method whose class and method names are
 * built at runtime by decode, while its equality compares the target by identity.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
    private static volatile ComponentRegistry instance = null;

    /**
     * The byte argument only selects the private constructor; EMPTY's map is
     * Collections.emptyMap(), so any attempt to add to it throws UnsupportedOperationException.
     */
    static final ComponentRegistry EMPTY = new ComponentRegistry((byte) 0);

    /**
     * Ordinary instances get a mutable HashMap. Because it is keyed by ReflectiveKey, lookups
     * depend on that class's reflective hashCode and identity-based equals.
     */
    final Map<ReflectiveKey, com.google.protobuf.GeneratedMessageLite.GeneratedExtension<?, ?>> listeners;

    ComponentRegistry() {
        listeners = new HashMap<>();
    }

    private ComponentRegistry(byte ignored) {
        listeners = Collections.emptyMap();
    }

    public static ComponentRegistry getInstance() {
        // Reading the volatile field once into a local saves a second volatile read on the fast
        // path. The re-check inside the lock stops two threads that both saw null from each
        // creating an instance.
        ComponentRegistry localInstance = instance;
        if (localInstance == null) {
            synchronized (ComponentRegistry.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = ComponentRegistryFactory.createEmpty();
                }
            }
        }
        return localInstance;
    }

    static final class ReflectiveKey {
        private static byte[] ENCODED = {112, -106, -16, -90, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        public static final int MAGIC_NUMBER;
        private final Object target;
        private final int hash;

        static {
            MAGIC_NUMBER = 219;
        }

        ReflectiveKey(Object target, int hash) {
            this.target = target;
            this.hash = hash;
        }

        @Override
        public final int hashCode() {
            try {
                int hashCode;
                try {
                    Object[] args = {target};
                    // Both names are decoded with offsets derived from one entry of ENCODED, so
                    // changing that table changes which class and method are looked up.
                    byte classOffset = (byte) (ENCODED[5] + 1);
                    byte classSeed = (byte) -ENCODED[5];
                    Object[] className = new Object[1];
                    decode(classOffset, classOffset, classSeed, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -ENCODED[5];
                    byte methodLength = (byte) (methodOffset - 1);
                    Object[] methodName = new Object[1];
                    decode(methodOffset, methodLength, methodLength, methodName);
                    // The method is invoked with a null receiver, so it must be static, take one
                    // Object and return an Integer; the target is passed as its only argument.
                    hashCode = (Integer) type.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The reflected hash is multiplied by 65535 and the stored int is added; any int
                // overflow wraps silently.
                return hashCode * 65535 + hash;
            } catch (Throwable th) {
                // sneakyThrow lets checked throwables escape hashCode without being declared.
                throw sneakyThrow(th);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ReflectiveKey)) {
                return false;
            }

            final ReflectiveKey ReflectiveKey = (ReflectiveKey) obj;
            // Targets are compared by reference, so two keys wrapping equal but distinct objects
            // are different map keys.
            return (this.target == ReflectiveKey.target) && (this.hash == ReflectiveKey.hash);
        }

        /**
         * Builds a byte array of length*4+16 bytes. It starts at seed+105 and adds the next
         * ENCODED entry plus 2 at each step, then stores the result as a String in out[0] through
         * the high-byte-zero String constructor.
         */
        private static void decode(short offset, byte length, byte seed, Object[] out) {
            int value = seed + 105;
            int index = 18 - offset * 15;
            byte[] data = ENCODED;
            int size = length * 4 + 16;
            byte[] result = new byte[size];
            int last = size - 1;
            int position;
            if (data == null) {
                position = 0;
                value = index + value + 2;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value = value + data[index] + 2;
            }
        }

        /**
         * The unchecked cast to the inferred type parameter means callers are not required to
         * declare the checked exception; the method never actually returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
