/*
 * An interface with no methods; it serves only as a type that classes such as EmptyMarker declare.
 */
package o;

public interface Marker {
}
