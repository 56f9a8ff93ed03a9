package protection;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work, and the
 * unpack helper they call. The key table is empty, as the first commit left the layer's own tables,
 * so unpack decodes nothing and fails.
 */
public final class DecodeState {
    private static final long[] KEY_TABLE = {};

    public int index;
    public int key;
    public int offset;
    public int position;
    public int size;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;
    public char first;
    public char second;

    public static char[] unpack(long key, char[] encoded, int count) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return encoded;
    }
}
