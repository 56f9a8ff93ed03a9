/*
 * Holds a character scan's buffers and a dirty flag; raw starts null, the other arrays
 * Chars.EMPTY.
 */
package o;

public final class ScanState {
    public char[] raw;
    public char[] normalized = Chars.EMPTY;
    public char[] cleaned = Chars.EMPTY;
    public char[] digits = Chars.EMPTY;
    public boolean dirty = false;
    public char[] tail = Chars.EMPTY;
}
