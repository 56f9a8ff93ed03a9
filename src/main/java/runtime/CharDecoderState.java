package runtime;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class CharDecoderState {
    public int index;
}
