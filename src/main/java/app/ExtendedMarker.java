/*
 * Marker interface adding no members to BaseMarker, only a distinct type.
 */
package app;

public interface ExtendedMarker extends BaseMarker {
}
