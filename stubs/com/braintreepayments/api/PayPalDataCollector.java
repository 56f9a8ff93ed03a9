// Stand-in for the Braintree Android SDK's com.braintreepayments.api.PayPalDataCollector
// (the SDK is not served by the package registries reached here; the real one asks PayPal's Magnes
// library for a client metadata id). Only the members the app calls.
package com.braintreepayments.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the device data PayPal's fraud check reads: a JSON object whose "correlation_id" is a new
 * client metadata id for this payment session.
 */
public class PayPalDataCollector {
    private final BraintreeClient braintreeClient;
    private final UUIDHelper uuidHelper = new UUIDHelper();

    public PayPalDataCollector(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void collectDeviceData(Context context, PayPalDataCollectorCallback callback) {
        try {
            JSONObject deviceData = new JSONObject();
            deviceData.put("correlation_id", uuidHelper.getFormattedUUID());
            callback.onResult(deviceData.toString(), null);
        } catch (JSONException e) {
            callback.onResult(null, e);
        }
    }
}
