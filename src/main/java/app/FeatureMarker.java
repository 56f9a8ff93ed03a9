/*
 * Marker subtype of Feature that declares no members of its own.
 */
package app;

public interface FeatureMarker extends Feature {
}
