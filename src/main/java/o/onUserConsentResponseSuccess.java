package o;

/**
 * The response a getOfferId callback receives; its one caller reads no member of it.
 */
public interface onUserConsentResponseSuccess {
}
