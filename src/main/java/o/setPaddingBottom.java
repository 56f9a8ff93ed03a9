/*
 * Empty interface whose only shown implementation is setPaddingRight.
 */
package o;

public interface setPaddingBottom {
}
