/*
 * Returns canned results for cancelling a phone verification. Each of the two getters reads its
 * own bundled JSON file, parses it into a CancelPhoneVerificationResponse with the shared Gson
 * instance, and wraps it in Payload.CancelVerificationBpCard. The error case is not a
 * ResponseError. It shares the success payload type, and only the file contents tell the two
 * apart.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.CancelPhoneVerificationResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import java.io.IOException

internal class CancelVerificationMockData {
    internal companion object {
        private const val CANCEL_VERIFICATION_SUCCESS_FILE = "cancel_verification_success_response.json"
        private const val CANCEL_VERIFICATION_ERROR_FILE = "cancel_verification_error_response.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithCardVerificationSuccess(): Payload.CancelVerificationBpCard =
            verificationSuccess()

        /**
         * Callers must inspect the parsed response inside the payload to see the failure, since no
         * HttpError is produced here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithCardVerificationError(): Payload.CancelVerificationBpCard =
            verificationError()

        private fun verificationSuccess(): Payload.CancelVerificationBpCard {
            val cancelVerificationResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(CANCEL_VERIFICATION_SUCCESS_FILE),
                CancelPhoneVerificationResponse::class.java
            )
            return Payload.CancelVerificationBpCard(cancelVerificationResponse)
        }

        /**
         * Follows the same steps as verificationSuccess and differs only in which file is read.
         */
        private fun verificationError(): Payload.CancelVerificationBpCard {
            val cancelVerificationResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(CANCEL_VERIFICATION_ERROR_FILE),
                CancelPhoneVerificationResponse::class.java
            )
            return Payload.CancelVerificationBpCard(cancelVerificationResponse)
        }
    }
}
