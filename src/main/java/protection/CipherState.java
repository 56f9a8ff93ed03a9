package protection;

/**
 * Protection layer (shape only): the state the callers' hidden-string decoders step through, and
 * the key schedule and round helpers they call. The key table is empty, as the first commit left
 * the layer's own tables, so the helpers decode nothing and fail.
 */
public final class CipherState {
    private static final int[] KEY_TABLE = {};

    public int index;
    public int left;
    public int right;
    public char value;

    public static void swapKeys(int[] roundKeys) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
    }

    public static int roundFunction(int word) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return word;
    }
}
