package o;

/**
 * Protection layer (shape only): the cursor that LogClickListener's pair decoder steps through.
 */
public final class CharPairState {
    public int position;
    public char firstChar;
    public char secondChar;
    public int firstColumn;
    public int firstRow;
    public int secondColumn;
    public int secondRow;
}
