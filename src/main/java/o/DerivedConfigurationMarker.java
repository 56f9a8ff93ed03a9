/*
 * Extends ConfigurationMarker without adding methods of its own.
 */
package o;

public interface DerivedConfigurationMarker extends ConfigurationMarker {
}
