package app;

/**
 * Something identified by a string key.
 */
public interface Keyed {
    String getKey();
}
