package o;

/**
 * Marker type narrowed by DerivedConfigurationMarker; declares no members.
 */
public interface ConfigurationMarker {
}
