package runtime;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work, and the
 * xorDecode helper they call. The key table is empty, as the first commit left the layer's own
 * tables, so xorDecode decodes nothing and fails.
 */
public final class StringDecoder {
    private static final long[] KEY_TABLE = {};

    public int position;
    public int offset;
    public char key;

    public static char[] xorDecode(long key, char[] encoded, int count) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return encoded;
    }
}
