/*
 * Mutable holder for four integer edge offsets: left, top, right, bottom.
 */
package o;

public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
