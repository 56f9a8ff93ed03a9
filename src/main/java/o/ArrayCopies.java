package o;

/**
 * Copies a range of one array into another at an offset (Kotlin's copyInto); a bit set in
 * defaults leaves that argument at its default: 2 the offset (0), 4 the start (0), 8 the end
 * (the source length).
 */
final class ArrayCopies {
    private ArrayCopies() {
    }

    static Object[] copy(Object[] source, Object[] destination, int destinationOffset, int start, int end, int defaults) {
        if ((defaults & 2) != 0) destinationOffset = 0;
        if ((defaults & 4) != 0) start = 0;
        if ((defaults & 8) != 0) end = source.length;
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
