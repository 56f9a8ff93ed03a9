package o;

/**
 * Marker interface that adds no members of its own to ConfigurationException.
 */
public interface Configuration$Companion extends ConfigurationException {
}
