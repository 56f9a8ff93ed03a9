package integrity;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CharCipher {
    public int position;
    public int previous;

    /**
     * Key expansion step of the hidden-string decoder. The decoder is not written here: the
     * characters come back as given.
     */
    public static char[] decrypt(long key, char[] encoded, int offset) {
        return encoded.clone();
    }
}
