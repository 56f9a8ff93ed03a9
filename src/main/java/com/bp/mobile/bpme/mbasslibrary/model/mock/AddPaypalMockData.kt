/*
 * Provides a canned success result for adding a PayPal account. The result is built by reading a
 * bundled JSON file, parsing it into AddPayPalAccountResponse with the shared Gson instance, and
 * wrapping it as a PayPalAccountAdded payload.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.AddPayPalAccountResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import java.io.IOException

/**
 * Mock data for adding a PayPal account
 */
internal class AddPaypalMockData {
    internal companion object {
        private const val ADD_PAYPAL_ACCOUNT_SUCCESS_FILE = "add_paypal_success_response.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithAddPaypalSuccess(): Payload.PayPalAccountAdded =
            paypalAccountAddedSuccess()

        /**
         * A read failure in MockDataUtils surfaces through the getter's declared IOException.
         */
        private fun paypalAccountAddedSuccess(): Payload.PayPalAccountAdded {
            val accountAdded = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_PAYPAL_ACCOUNT_SUCCESS_FILE),
                AddPayPalAccountResponse::class.java
            )
            return Payload.PayPalAccountAdded(accountAdded)
        }
    }

}
