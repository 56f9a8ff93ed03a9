package o;

/**
 * Common parent of listener contracts such as PayPalErrorListener; it adds no method of its own.
 */
public interface BaseListener {
}
