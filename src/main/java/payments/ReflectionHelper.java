package payments;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection layer (shape only): class look-ups by coded index. The class table is empty, as the
 * first commit left the layer's own tables, so every look-up fails; found methods are cached by
 * the callers in {@link #methodCache}.
 */
public final class ReflectionHelper {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private static final Object[] CLASSES = {};

    private ReflectionHelper() {
    }

    public static Object loadClass(int index, char key, int length) {
        if (index < 0 || index >= CLASSES.length) {
            throw new IllegalStateException("no class " + index + " in the empty class table");
        }
        return CLASSES[index];
    }
}
