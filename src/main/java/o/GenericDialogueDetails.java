/*
 * Maps each primitive class object, including void, to its wrapper class and returns every other
 * class unchanged. For example, int.class gives Integer.class, while String.class and
 * Integer.class come back as given.
 */
package o;

public final class GenericDialogueDetails {
    public static <T> Class<T> wrap(Class<T> cls) {
        if (cls == Integer.TYPE) {
            return (Class<T>) Integer.class;
        }
        if (cls == Float.TYPE) {
            return (Class<T>) Float.class;
        }
        if (cls == Byte.TYPE) {
            return (Class<T>) Byte.class;
        }
        if (cls == Double.TYPE) {
            return (Class<T>) Double.class;
        }
        if (cls == Long.TYPE) {
            return (Class<T>) Long.class;
        }
        if (cls == Character.TYPE) {
            return (Class<T>) Character.class;
        }
        if (cls == Boolean.TYPE) {
            return (Class<T>) Boolean.class;
        }
        if (cls == Short.TYPE) {
            return (Class<T>) Short.class;
        }
        if (cls == Void.TYPE) {
            return (Class<T>) Void.class;
        }
        // Reference types, arrays and already boxed classes fall through to here. A null argument
        // also comes back as null, since it matches no comparison.
        return cls;
    }
}
