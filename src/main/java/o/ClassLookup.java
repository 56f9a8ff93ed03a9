package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection-layer look-up of classes by coded index, and the caches of the members callers have
 * found through it. The class table is empty, as the first commit left the tables of its own
 * look-ups, so no index resolves to a class.
 */
public final class ClassLookup {
    /** Members found through this look-up, by the caller's key. */
    public static final Map<Integer, Object> cache = new HashMap<>();

    /** Constructors and methods found through this look-up, by the caller's key. */
    public static final Map<Integer, Object> memberCache = new HashMap<>();

    /** Methods found through this look-up, by the caller's key. */
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private static final Object[] CLASSES = {};

    private ClassLookup() {
    }

    /**
     * Returns the class stored under the coded index, or null when the table holds none there.
     */
    public static Object lookupClass(int index, char key, int length) {
        return index >= 0 && index < CLASSES.length ? CLASSES[index] : null;
    }

    public static Object find(int index, char key, int length) {
        return lookupClass(index, key, length);
    }

    public static Object load(int index, char key, int length) {
        return lookupClass(index, key, length);
    }

    public static Object loadClass(int index, char key, int length) {
        return lookupClass(index, key, length);
    }

    public static Object lookup(int index, char key, int length) {
        return lookupClass(index, key, length);
    }

    public static Object resolve(int index, char key, int length) {
        return lookupClass(index, key, length);
    }

    public static Object resolveClass(int index, char key, int length) {
        return lookupClass(index, key, length);
    }
}
