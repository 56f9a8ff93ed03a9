package payments;

/**
 * Protection-layer decoder state: the two block halves the decode loop of its caller steps through.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    /** Key schedule step of the hidden-string cipher; its tables are empty, so it changes nothing. */
    public static void transformKey(int[] keys) {
    }

    /** Round function of the hidden-string cipher; its tables are empty, so the word comes back as given. */
    public static int round(int word) {
        return word;
    }
}
