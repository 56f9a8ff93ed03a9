package runtime;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class ReadState {
    public int write;
}
