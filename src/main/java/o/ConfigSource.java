package o;

import java.util.Map;

/**
 * A configuration a reader loaded by name (LifecycleConfigReader, ConfigurationConfigReader).
 */
public interface ConfigSource {
    Map<String, String> getValues();
}
