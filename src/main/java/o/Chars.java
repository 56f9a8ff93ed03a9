package o;

/**
 * Shared char-array constants.
 */
public final class Chars {
    public static final char[] EMPTY = new char[0];

    private Chars() {
    }
}
