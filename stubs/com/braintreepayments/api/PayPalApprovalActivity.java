// Stand-in for the PayPal approval the Braintree Android SDK runs (PayPalClient's browser switch to
// PayPal and the return through its BraintreeDeepLinkActivity); the SDK is not served by the package
// registries reached here. No PayPal page opens: the approval answers at once.
package com.braintreepayments.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

/**
 * Started for a result with a Braintree client token: answers RESULT_OK with a one-time PayPal nonce
 * made on the device (extra "result_success_nonce"), or RESULT_CANCELED with "result_error" when no
 * token was given.
 */
public class PayPalApprovalActivity extends Activity {
    public static final String EXTRA_CLIENT_TOKEN = "client_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra(EXTRA_CLIENT_TOKEN);
        if (token == null || token.isEmpty()) {
            setResult(RESULT_CANCELED, new Intent().putExtra("result_error", "no client token"));
        } else {
            String nonce = UUID.nameUUIDFromBytes((token + UUID.randomUUID()).getBytes()).toString();
            setResult(RESULT_OK, new Intent().putExtra("result_success_nonce",
                    new PayPalAccountNonce(nonce, "", "", null)));
        }
        finish();
    }
}
