package o;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Pool of reusable arrays: acquire hands out a pooled array of the class with at least the size
 * asked for (or a new one), release puts an array back.
 */
public final class BufferPool {
    private final Map<Class<?>, ArrayDeque<Object>> pools = new HashMap<>();

    public synchronized <T> T acquire(int size, Class<T> arrayClass) {
        ArrayDeque<Object> pool = pools.get(arrayClass);
        if (pool != null) {
            for (Object array : pool) {
                if (Array.getLength(array) >= size) {
                    pool.remove(array);
                    return arrayClass.cast(array);
                }
            }
        }
        return arrayClass.cast(Array.newInstance(arrayClass.getComponentType(), size));
    }

    public synchronized <T> void release(T array) {
        pools.computeIfAbsent(array.getClass(), key -> new ArrayDeque<>()).push(array);
    }
}
