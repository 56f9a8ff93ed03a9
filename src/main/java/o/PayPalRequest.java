package o;

/**
 * The base type of BrowserSwitchListener; no caller names a member of it (guess: a plain marker
 * interface with the type parameter its subtype passes on).
 */
public interface PayPalRequest<S> {
}
