package o;

/**
 * Protection layer (shape only): the cursor the hidden-string decoders step through (index/position
 * and step/offset, under the names their callers use) and the prepare helper they call first. The key
 * table is empty, as the first commit left the layer's own tables, so prepare decodes nothing and fails.
 */
public final class CharDecoder {
    private static final long[] KEY_TABLE = {};

    public int index;
    public int step;
    public int position;
    public int offset;

    public static char[] prepare(long key, char[] encoded, int offset) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return encoded;
    }

    public static char[] decode(long key, char[] encoded, int offset) {
        return prepare(key, encoded, offset);
    }
}
