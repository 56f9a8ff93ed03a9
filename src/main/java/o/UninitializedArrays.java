package o;

public final class UninitializedArrays {
    public static final <E> E[] newArray(int i) {
        if (i >= 0) {
            // The array is really an Object[] whose elements start as null; a negative capacity
            // throws.
            return (E[]) new java.lang.Object[i];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    public static final <E> void clear(E[] eArr, int from, int to) {
        // Clears from (inclusive) to to (exclusive); it does nothing when from is not below to.
        while (from < to) {
            eArr[from] = null;
            from++;
        }
    }
}
