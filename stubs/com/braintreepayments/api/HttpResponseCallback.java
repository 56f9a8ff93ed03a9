// Stand-in for the Braintree Android SDK's com.braintreepayments.api.HttpResponseCallback
// (the SDK is not served by the package registries reached here). Only the member the app calls.
package com.braintreepayments.api;

/**
 * Receives the result of an HTTP request: the response body, or the error that stopped it.
 */
public interface HttpResponseCallback {
    void onResult(String responseBody, Exception httpError);
}
