// Stand-in for the Braintree Android SDK's com.braintreepayments.api.UUIDHelper
// (the SDK is not served by the package registries reached here). Only the member the app calls.
package com.braintreepayments.api;

import java.util.UUID;

/**
 * Makes the identifiers the SDK sends: a random UUID without its dashes.
 */
public class UUIDHelper {

    public String getFormattedUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
