package app;

/**
 * Loop position shared by the decode loops of the protection layer (state holder only).
 */
public final class IndexHolder {
    public int index;
}
