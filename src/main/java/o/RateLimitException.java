package o;

/**
 * A source whose current value can be read at any time; {@link ValueSource} adds read().
 */
public interface RateLimitException<T> {
    T getValue();
}
