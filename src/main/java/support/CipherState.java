package support;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work.
 */
public final class CipherState {
    public int index;
    public int colA;
    public int colB;
    public int rowA;
    public int rowB;
    public char charA;
    public char charB;
}
