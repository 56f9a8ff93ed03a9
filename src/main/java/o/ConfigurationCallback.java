package o;

/**
 * Marker interface that adds no members of its own to BaseCallback.
 */
public interface ConfigurationCallback extends BaseCallback {
}
