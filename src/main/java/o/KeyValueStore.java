package o;

/**
 * String values kept under a namespace and a key, as the feature-flag client persists its
 * generated keys.
 */
public interface KeyValueStore {
    void putString(String namespace, String key, String value);
}
