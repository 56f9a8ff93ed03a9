package o;

/**
 * Protection layer (shape only): the mutable state the callers' hidden-string decoders step
 * through (positions, counters, the characters of the current pair and the grid cells of a
 * two-square lookup). It holds values only; the decoding tables stay empty.
 */
public final class DecodeState {
    public int index;
    public int length;
    public int pos;
    public int position;
    public int count;
    public int counter;
    public int write;
    public int key;
    public int seed;
    public int rotation;
    public int shift;
    public int cur;
    public int nxt;
    public int col1;
    public int col2;
    public int row1;
    public int row2;
    public int colA;
    public int colB;
    public int rowA;
    public int rowB;
    public char charA;
    public char charB;
    public char first;
    public char second;
    public char current;
    public char previous;
    public char currentChar;
    public char prevChar;
    public char nextChar;
    public char value;
}
