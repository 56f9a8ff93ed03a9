/*
 * A Marker with no members of its own, adding nothing beyond the interface type.
 */
package o;

final class EmptyMarker implements Marker {
}
