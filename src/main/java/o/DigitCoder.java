/*
 * Holds a 20-character alphabet of digits, six symbols and A to D, along with scratch buffers and
 * a helper that tests whether a char array contains a given char.
 */
package o;

public final class DigitCoder extends Coder
{
    static final char[] ALPHABET;
    static final int[] EMPTY;
    private final StringBuilder buffer;
    private int[] table;
    private int cursor;
    
    public DigitCoder() {
        this.buffer = new StringBuilder(20);
        this.table = new int[80];
        this.cursor = 0;
    }
    
    /**
     * Linear scan; a null array counts as containing nothing.
     */
    static boolean contains(final char[] array, final char c) {
        if (array != null) {
            for (int length = array.length, i = 0; i < length; ++i) {
                if (array[i] == c) {
                    return true;
                }
            }
        }
        return false;
    }
    
    static {
        ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
        EMPTY = new int[0];
    }
}
