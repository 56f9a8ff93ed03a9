/*
 * Value holder that also exposes a ValueSource of the same type.
 */
package o;

public interface ValueProvider<T> extends ValueHolder<T> {
    ValueSource<T> source();
}
