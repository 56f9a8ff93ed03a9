package app;

/**
 * Container of values of type T; IndexMapping adds the look-up by index.
 */
public interface TypedContainer<T> {
}
