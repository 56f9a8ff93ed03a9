package integrity;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work.
 */
public final class DecodeState {
    public int index;
    public int position;
    public char value;
}
