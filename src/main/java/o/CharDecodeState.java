package o;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CharDecodeState {
    public int index;
    public char current;
    public int rotation;
}
