package app;

/**
 * Converts one data item into another within the given resource context; returns null when the
 * item does not apply.
 */
public interface Converter<T, V> {
    V convert(T data, ResourceContext resourceContext);
}
