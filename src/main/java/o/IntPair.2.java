/*
 * Mutable pair of two public int fields.
 */
package o;

public final class IntPair {
    public int primary;
    public int secondary;
}
