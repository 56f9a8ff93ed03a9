/*
 * Declares a single-method callback that receives an onUserConsentResponseSuccess value.
 */
package o;

public interface getOfferId {
    void RemoteActionCompatParcelizer(onUserConsentResponseSuccess response);
}
