package guard;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class DecodeState {
    public int index;
    public int offset;

    /**
     * Key expansion step of the hidden-string decoder. The decoder is not written here: the
     * characters come back as given.
     */
    public static char[] expand(long key, char[] encoded, int offset) {
        return encoded.clone();
    }
}
