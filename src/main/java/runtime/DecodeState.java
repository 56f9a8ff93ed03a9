package runtime;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class DecodeState {
    public int count;
    public char current;
    public int index;
    public int key;
    public int pos;
    public char previous;
}
