/*
 * Contract for an object that supplies an AccessTokenResult.
 */
package o;

public interface ExtendedPaymentTenderData {
    AccessTokenResult getAccessTokenResult();
}
