package app;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection-layer look-up of classes by coded index, and the cache of the members callers have
 * found through it. The class table is empty, as the first commit left the tables of its own
 * look-ups, so no index resolves to a class (the look-up answers null).
 */
public final class ClassResolver {
    /** Members found through this look-up, by the caller's key. */
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private static final Object[] CLASSES = {};

    private ClassResolver() {
    }

    public static Object resolve(int index, char key, int length) {
        return index >= 0 && index < CLASSES.length ? CLASSES[index] : null;
    }
}
