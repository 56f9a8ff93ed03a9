package guard;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work.
 */
public final class PairCipherState {
    public int index;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;
    public char first;
    public char second;
}
