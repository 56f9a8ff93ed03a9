package o;

/**
 * Base of UrlResponseData; subclasses supply all behaviour.
 */
public abstract class PayPalBrowserSwitchResultCallback {
}
