package app;

/**
 * The successful outcome delivered to CarrierCallback.onResult.
 */
public final class CarrierResult {
}
