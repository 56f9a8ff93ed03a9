/*
 * get returns the same zero-size LongKeyedArray instance on every call.
 */
package o;

public final class EmptyHolder {
    private static final LongKeyedArray EMPTY = new LongKeyedArray(0, new long[0], new Object[0]);

    public static final LongKeyedArray get() {
        return EMPTY;
    }
}
