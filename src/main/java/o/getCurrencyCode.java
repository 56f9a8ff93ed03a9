package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection-layer look-up of classes by coded index (shape only), and the cache of the members
 * callers have found through it. The class table is empty, as the first commit left the tables of
 * its own look-ups, so no index resolves to a class (the look-up answers null).
 */
public final class getCurrencyCode {
    /** Members found through this look-up, by the caller's key. */
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    /** The same cache under the name the other callers read it by. */
    public static final Map<Integer, Object> MediaSessionCompat$ResultReceiverWrapper = methodCache;

    private static final Object[] CLASSES = {};

    private getCurrencyCode() {
    }

    public static Object write(int index, char key, int length) {
        return index >= 0 && index < CLASSES.length ? CLASSES[index] : null;
    }

    public static Object loadClass(int index, char key, int length) {
        return write(index, key, length);
    }

    public static Object resolveClass(int index, char key, int length) {
        return write(index, key, length);
    }
}
