/*
 * Mutable box for one int that callers read and write directly through the public field.
 */
package shared;

public final class IntHolder {
    public int value;
}
