/*
 * Implements BraintreeRepository by delegating token generation to PaymentRequests and saving
 * fields of a PayPal account nonce into preferences through PreferenceStore.
 */
package app;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PostalAddress;

import io.reactivex.Single;
import o.PaymentRequests;
import o.PreferenceStore;

public final class PayPalAccountPreferences implements BraintreeRepository {

    @Override
    public final Single<Result> generateBraintreeToken() {
        PaymentRequests passwordResetRequest = PaymentRequests.INSTANCE;
        return PaymentRequests.generateBraintreeToken();
    }

    @Override
    public final void handleNonce(Context context, PayPalAccountNonce payPalAccountNonce) {
        String str = "";
        String nonce;
        // A null nonce or a null nonce string is stored as an empty string.
        if (payPalAccountNonce == null || (nonce = payPalAccountNonce.getString()) == null) {
            nonce = "";
        }
        PreferenceStore.putString(context, "pref_key_paypal_nonce", nonce);
        PostalAddress billingAddress;
        String postalCode;
        // The postal code is stored as null, not empty, when the nonce or its billing address is
        // missing.
        if (payPalAccountNonce != null && (billingAddress = payPalAccountNonce.getBillingAddress()) != null) {
            postalCode = billingAddress.getPostalCode();
        } else {
            postalCode = null;
        }
        PreferenceStore.putString(context, "pref_key_paypal_postal_code", postalCode);
        if (payPalAccountNonce != null) {
            String email = payPalAccountNonce.getEmail();
            if (email != null) {
                str = email;
            }
        }
        // The email falls back to the empty string held in str, so a null nonce writes an empty
        // nonce, a null postal code and an empty email.
        PreferenceStore.putString(context, "EMAIL_ADDRESS", str);
    }
}
