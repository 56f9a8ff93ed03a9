/*
 * Extends RateLimitException<T> with a single read method returning T.
 */
package o;

public interface ValueSource<T> extends RateLimitException<T> {
	T read();
}
