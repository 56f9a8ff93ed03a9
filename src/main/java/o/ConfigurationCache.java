package o;

/**
 * Interface combining ConfigurationException and ConfigurationSource without adding any members of
 * its own.
 */
public interface ConfigurationCache extends ConfigurationException, ConfigurationSource {
}
