/*
 * Adds to TypedContainer an int lookup keyed by an integer position.
 */
package app;

public interface IndexMapping<T> extends TypedContainer<T> {
    int valueAt(int index);
}
