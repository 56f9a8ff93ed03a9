/*
 * Adds no members to ResultCallback, and the seven P type parameters appear nowhere in its body.
 */
package o;

public interface CardResponseCallback<P1, P2, P3, P4, P5, P6, P7, R> extends ResultCallback<R> {
}
