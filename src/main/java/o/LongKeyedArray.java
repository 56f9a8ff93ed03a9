package o;

/**
 * Values keyed by long, keys sorted ascending in the first size slots.
 */
public final class LongKeyedArray {
    final int size;
    final long[] keys;
    final Object[] values;

    public LongKeyedArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
