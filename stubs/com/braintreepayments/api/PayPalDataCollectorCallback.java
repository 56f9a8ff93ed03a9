// Stand-in for the Braintree Android SDK's com.braintreepayments.api.PayPalDataCollectorCallback
// (the SDK is not served by the package registries reached here).
package com.braintreepayments.api;

/**
 * Receives the device data JSON collected for PayPal, or the error that stopped the collection.
 */
public interface PayPalDataCollectorCallback {
    void onResult(String deviceData, Exception error);
}
