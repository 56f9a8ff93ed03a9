package support;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CharCipherState {
    public char current;
    public int index;
    public int shift;
}
