package app;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PostalAddress;

import io.reactivex.Single;

public final class PayPalAccountPreferences implements PayPalAccountStore {

    @Override
    public final Single<Result> fetchResult() {
        PaymentRequests passwordResetRequest = PaymentRequests.INSTANCE;
        return PaymentRequests.requestResult();
    }

    @Override
    public final void savePayPalAccount(Context context, PayPalAccountNonce payPalAccountNonce) {
        String str = "";
        String nonce;
        // A missing nonce object or nonce string is stored as an empty string.
        if (payPalAccountNonce == null || (nonce = payPalAccountNonce.getString()) == null) {
            nonce = "";
        }
        SharedPrefs.putString(context, "pref_key_paypal_nonce", nonce);
        PostalAddress billingAddress;
        String postalCode;
        // Unlike the nonce and email, the postal code is stored as null when there is no nonce or
        // billing address.
        if (payPalAccountNonce != null && (billingAddress = payPalAccountNonce.getBillingAddress()) != null) {
            postalCode = billingAddress.getPostalCode();
        } else {
            postalCode = null;
        }
        SharedPrefs.putString(context, "pref_key_paypal_postal_code", postalCode);
        if (payPalAccountNonce != null) {
            String email = payPalAccountNonce.getEmail();
            if (email != null) {
                str = email;
            }
        }
        // The email falls back to an empty string.
        SharedPrefs.putString(context, "EMAIL_ADDRESS", str);
    }
}
