package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection-layer look-up of classes by coded index, and the cache of the members callers have
 * found through it. The class table is empty, as the first commit left the tables of its own
 * look-ups, so no index resolves to a class.
 */
public final class ReflectionCache {
    /** Members found through this look-up, by the caller's key. */
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    /** The same cache under the name TilesLayout uses. */
    public static final Map<Integer, Object> cache = methodCache;

    /** The same cache under the name VerifyNumberFragment uses. */
    public static final Map<Integer, Object> methods = methodCache;

    private static final Object[] CLASSES = {};

    private ReflectionCache() {
    }

    /**
     * Returns the class stored under the coded index, or null when the table holds none there.
     */
    public static Object loadClass(int index, char key, int length) {
        return index >= 0 && index < CLASSES.length ? CLASSES[index] : null;
    }

    public static Object lookupClass(int index, char key, int length) {
        return loadClass(index, key, length);
    }

    public static Object resolve(int index, char key, int length) {
        return loadClass(index, key, length);
    }

    public static Object resolveClass(int index, char key, int length) {
        return loadClass(index, key, length);
    }

    /** The same look-up under the name HomeFragment uses. */
    public static Object load(int index, char key, int length) {
        return loadClass(index, key, length);
    }

    public static Object write(int index, char key, int length) {
        return loadClass(index, key, length);
    }
}
