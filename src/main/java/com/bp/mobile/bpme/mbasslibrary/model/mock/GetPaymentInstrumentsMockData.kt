/*
 * Supplies a mock list of payment instruments and a mock HTTP error. Each public method delegates
 * to a private builder that reads one JSON file through MockDataUtils and parses it.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.PaymentInstruments
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import java.io.IOException

class GetPaymentInstrumentsMockData {
    companion object {
        private const val GET_PAYMENT_INSTRUMENTS_PAYDIANT_ERROR = "get_payment_instruments_error.json"
        private const val GET_PAYMENT_INSTRUMENTS_RESPONSE = "get_payment_instruments_response.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getPaymentInstrumentsResponseSuccess(): Payload.PaymentInstruments {
            return paymentInstrumentsSuccess()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithPaydiantError(): ResponseError.HttpError {
            return paymentInstrumentsError()
        }

        private fun paymentInstrumentsSuccess(): Payload.PaymentInstruments {
            // The text is parsed into Array<PaymentInstruments> because type erasure removes a
            // List's element type, so a List cannot be passed as a Class. The array class keeps
            // its element type, and asList then wraps the array as a List.
            val responseList: List<PaymentInstruments> = MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(GET_PAYMENT_INSTRUMENTS_RESPONSE),
                Array<PaymentInstruments>::class.java
            ).asList()
            return Payload.PaymentInstruments(responseList)
        }

        private fun paymentInstrumentsError(): ResponseError.HttpError {
            val error =
                MockDataUtils.gson().fromJson(
                    MockDataUtils.readFile(GET_PAYMENT_INSTRUMENTS_PAYDIANT_ERROR),
                    ErrorResponse::class.java
                )

            // Status 500 and its text are fixed here. Only the error body comes from the file, so
            // editing the file cannot change the status code.
            return ResponseError.HttpError(500, "Internal Server Error", error)
        }
    }
}
