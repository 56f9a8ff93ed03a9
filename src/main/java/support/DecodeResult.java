package support;

/**
 * Protection layer (shape only): a mutable cursor the callers step through while they work.
 */
public final class DecodeResult {
    public int index;
    public int seed;
}
