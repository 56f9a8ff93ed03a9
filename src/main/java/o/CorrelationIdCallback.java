package o;

/**
 * Receives the PayPal correlation id read from the collected device data.
 */
public interface CorrelationIdCallback {
    void onCorrelationId(String correlationId);
}
