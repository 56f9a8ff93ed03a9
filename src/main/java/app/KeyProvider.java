/*
 * Builds a string key for a data item within a given resource context.
 */
package app;

public interface KeyProvider<T> {
    String createKey(T data, ResourceContext resourceContext);
}
