package o;

/**
 * Loop position shared by the decode loops of the protection layer (state holder only).
 */
public final class IndexHolder {
    public int index;

    public final int getValue() {
        return index;
    }

    public final void setValue(int value) {
        index = value;
    }
}
