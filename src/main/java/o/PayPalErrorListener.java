/*
 * Listener that adds to BaseListener one callback, onError, receiving an ErrorType.
 */
package o;

public interface PayPalErrorListener extends BaseListener {
    void onError(ErrorType errorType);
}
