package internal;

/**
 * Protection layer (shape only): the block state the callers step through, and the key schedule and
 * round helpers they call. The key table is empty, as the first commit left the layer's own tables,
 * so the helpers decode nothing and fail.
 */
public final class BlockCipher {
    private static final int[] KEY_TABLE = {};

    public int index;
    public int left;
    public int right;

    public static void expandKey(int[] schedule) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
    }

    public static int transform(int value) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return value;
    }
}
