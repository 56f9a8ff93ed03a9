package guard;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work.
 */
public final class CharDecoder {
    public int index;
    public int shift;
    public char currentChar;
}
