package o;

/**
 * Common base of the callback interfaces (ConfigurationCallback, ExtendedCallback, RetryHandler).
 */
public interface BaseCallback {
}
