package o;

/**
 * Protection layer (shape only): the mutable cursor the callers' hidden-string decoders step
 * through. It holds positions and seeds only; the decoding tables stay empty.
 */
public final class DecodeCursor {
    public int index;
    public int position;
    public int length;
    public int key;
    public int seed;
    public char carry;
}
