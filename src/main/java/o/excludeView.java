/*
 * Marker interface with no members; it carries meaning only through the types that implement it.
 */
package o;

public interface excludeView {
}
