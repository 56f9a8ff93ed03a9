package integrity;

/**
 * Protection-layer decoder state: the fields the decode loops of its callers step through.
 */
public final class LoopCounter {
    public int index;
}
