// Stand-in for the Braintree Android SDK's com.braintreepayments.api.BraintreeClient
// (the SDK is not served by the package registries reached here). Only the members the app calls.
package com.braintreepayments.api;

import android.content.Context;

/**
 * The entry point the Braintree feature clients share: it holds the application context and the
 * authorization (a client token or tokenization key) they were made with.
 */
public class BraintreeClient {
    private final Context applicationContext;
    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.applicationContext = context == null ? null : context.getApplicationContext();
        this.authorization = authorization;
    }

    Context getApplicationContext() {
        return applicationContext;
    }

    String getAuthorization() {
        return authorization;
    }
}
