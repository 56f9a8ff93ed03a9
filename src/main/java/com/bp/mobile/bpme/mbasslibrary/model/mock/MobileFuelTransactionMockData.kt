/*
 * Builds canned results for the mobile fuel transaction call from JSON files. Each public getter
 * reads one named file through MockDataUtils.readJsonFile, parses it with the shared GSON instance
 * and wraps the result. The two success getters return Payload.MobileFuelTransaction around an
 * UnlockingPumpResponse.MobileFuelTransactionResponse, and the error getter returns
 * ResponseError.HttpError around an ErrorResponse. No state is kept between calls, so each call
 * re-reads its file and returns a new object.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import java.io.IOException

class MobileFuelTransactionMockData {

    companion object {

        const val MOBILE_FUEL_TRANSACTION_SUCCESS_STATUS_FILE = "mobile_fuel_transaction_success.json"
        const val MOBILE_FUEL_TRANSACTION_ERROR_STATUS_FILE = "mobile_fuel_transaction_error.json"
        const val MOBILE_FUEL_TRANSACTION_SUCCESS_BUT_PAYMENT_STATUS_ERROR_FILE = "mobile_fuel_transaction_fuel_card_success_with_payment_status_error.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithSuccessStatus() = successResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithErrorStatus() = errorResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithSuccessStatusButPaymentStatusError() = successWithPaymentStatusErrorResponse()

        private fun successResponse(): Payload.MobileFuelTransaction {
            MockDataUtils.GSON.fromJson<UnlockingPumpResponse.MobileFuelTransactionResponse>(MockDataUtils.readJsonFile(MOBILE_FUEL_TRANSACTION_SUCCESS_STATUS_FILE), UnlockingPumpResponse.MobileFuelTransactionResponse::class.java).let {
                return Payload.MobileFuelTransaction(it)
            }
        }

        private fun successWithPaymentStatusErrorResponse(): Payload.MobileFuelTransaction {
            MockDataUtils.GSON.fromJson<UnlockingPumpResponse.MobileFuelTransactionResponse>(MockDataUtils.readJsonFile(MOBILE_FUEL_TRANSACTION_SUCCESS_BUT_PAYMENT_STATUS_ERROR_FILE), UnlockingPumpResponse.MobileFuelTransactionResponse::class.java).let {
                return Payload.MobileFuelTransaction(it)
            }
        }

        private fun errorResponse(): ResponseError.HttpError {
            MockDataUtils.GSON.fromJson<ErrorResponse>(MockDataUtils.readJsonFile(MOBILE_FUEL_TRANSACTION_ERROR_STATUS_FILE), ErrorResponse::class.java).let {
                // The status 400 and its reason phrase are fixed here, and only the body comes
                // from the file, so editing the JSON cannot change the status a test sees.
                return ResponseError.HttpError(400, "Bad Request", it)
            }
        }
    }
}
