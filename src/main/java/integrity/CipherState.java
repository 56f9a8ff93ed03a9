package integrity;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CipherState {
    public int index;
    public char first;
    public char second;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;
}
