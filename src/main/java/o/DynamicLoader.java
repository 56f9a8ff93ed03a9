package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Protection layer (shape only): class look-ups by coded index, as StationFinderFragment,
 * BaseAllOffersPresenterImpl and the rating-dialog provider call them, answered by the one class
 * table of the layer, {@link ClassLookup}. Callers cache the members they find in {@link #cache}, also reached as {@link #methodCache}
 * (they share keys across the two names).
 */
public final class DynamicLoader {
    public static final Map<Integer, Object> cache = new HashMap<>();

    public static final Map<Integer, Object> methodCache = cache;

    private DynamicLoader() {
    }

    public static Object load(int index, char key, int length) {
        return ClassLookup.load(index, key, length);
    }

    public static Object loadClass(int index, char key, int length) {
        return load(index, key, length);
    }

    public static Object resolve(int index, char key, int length) {
        return load(index, key, length);
    }
}
