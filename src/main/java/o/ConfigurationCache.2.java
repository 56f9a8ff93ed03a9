package o;

/**
 * Declares no members of its own; everything comes from ConfigurationSource.
 */
public interface ConfigurationCache extends ConfigurationSource {
}
