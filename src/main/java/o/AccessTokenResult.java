package o;

/**
 * The access token result that ExtendedPaymentTenderData hands out; its one caller reads no member of it.
 */
public interface AccessTokenResult {
}
