package app;

/**
 * Marker type extended by FeatureMarker; declares no members.
 */
public interface Feature {
}
