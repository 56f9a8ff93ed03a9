package app;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CipherState {
    public int index;
    public int position;
    public int offset;
    public char value;
    public char current;
    public char first;
    public char second;
    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public int row1;
    public int row2;
    public int colA;
    public int colB;
    public int rowA;
    public int rowB;

    /** Key set-up of the hidden-string cipher; its tables are empty, so the chars come back as given. */
    public static char[] prepare(long key, char[] data, int offset) {
        return data;
    }
}
