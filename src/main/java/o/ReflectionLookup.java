package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection layer (shape only): class look-ups by coded index. The class table is empty, as the
 * first commit left the layer's own tables, so every look-up fails; callers cache the members
 * they find in {@link #cache} (also reached as {@link #methodCache}).
 */
public final class ReflectionLookup {
    public static final Map<Integer, Object> cache = new HashMap<>();

    public static final Map<Integer, Object> methodCache = cache;

    private static final Object[] CLASSES = {};

    private ReflectionLookup() {
    }

    public static Object resolveClass(int index, char key, int length) {
        if (index < 0 || index >= CLASSES.length) {
            throw new IllegalStateException("no class " + index + " in the empty class table");
        }
        return CLASSES[index];
    }

    public static Object lookupClass(int index, char key, int length) {
        return resolveClass(index, key, length);
    }
}
