package internal;

/**
 * Protection layer (shape only): position state of a hidden-string decode loop.
 */
public final class DecodeState {
    public int index;
    public int length;
}
