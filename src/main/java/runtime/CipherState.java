package runtime;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CipherState {
    public int arrayOfStringEastIndex;
    public int demolitionField;
    public int dirtWorkField;
    public int index;
    public char first;
    public char second;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;

    /** Key schedule step of the hidden-string cipher; its tables are empty, so it changes nothing. */
    public static void expandKey(int[] keys) {
    }

    /** Round function of the hidden-string cipher; its tables are empty, so the word comes back as given. */
    public static int round(int word) {
        return word;
    }
}
