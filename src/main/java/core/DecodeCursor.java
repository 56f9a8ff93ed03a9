package core;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they decode, and
 * the prepare helper they call. The key table is empty, as the first commit left the layer's own
 * tables, so prepare decodes nothing and fails.
 */
public final class DecodeCursor {
    private static final long[] KEY_TABLE = {};

    public int index;
    public int offset;

    public static char[] prepare(long key, char[] encoded, int variant) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return encoded;
    }
}
