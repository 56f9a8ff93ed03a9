/*
 * Provides three canned outcomes for a payment card update. Each getter reads one JSON file with
 * MockDataUtils.readJsonFile, parses it with the shared GSON instance and wraps it. The two
 * success getters return Payload.PaymentCardUpdated around an UpdatePaymentCardResponse and differ
 * only in the file they load. The third returns ResponseError.HttpError around an ErrorResponse.
 * Each call re-reads its file, and an IOException from opening it passes to the caller.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardResponse
import java.io.IOException

class UpdatePaymentCardMockData {

    companion object {
        private const val UPDATE_PAYMENT_CARD_SUCCESS_FILE = "update_payment_card_success_response.json"
        private const val AUPDATE_PAYMENT_SUCCESS_ANOTHER_CODE_FILE =
            "update_payment_card_success_with_another_code_response.json"
        private const val UPDATE_PAYMENT_ERROR_PAYDIANT_FILE = "update_payment_card_error_paydiant.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithUpdatePaymentCardSuccess() = successResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithUpdatePaymentCardSuccessWithAnotherCode() = successWithAnotherCodeResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithPaydiantError() = paydiantErrorResponse()

        private fun successResponse(): Payload.PaymentCardUpdated {
            MockDataUtils.GSON.fromJson<UpdatePaymentCardResponse>(
                MockDataUtils.readJsonFile(UPDATE_PAYMENT_CARD_SUCCESS_FILE),
                UpdatePaymentCardResponse::class.java
            ).let {
                return Payload.PaymentCardUpdated(it)
            }
        }

        private fun successWithAnotherCodeResponse(): Payload.PaymentCardUpdated {
            MockDataUtils.GSON.fromJson<UpdatePaymentCardResponse>(
                MockDataUtils.readJsonFile(AUPDATE_PAYMENT_SUCCESS_ANOTHER_CODE_FILE),
                UpdatePaymentCardResponse::class.java
            ).let {
                return Payload.PaymentCardUpdated(it)
            }
        }

        private fun paydiantErrorResponse(): ResponseError.HttpError {
            MockDataUtils.GSON.fromJson<ErrorResponse>(
                MockDataUtils.readJsonFile(UPDATE_PAYMENT_ERROR_PAYDIANT_FILE),
                ErrorResponse::class.java
            ).let {
                // The 500 status and its reason are fixed in code, and the file supplies only the
                // error body.
                return ResponseError.HttpError(
                    500,
                    "Internal Server Error",
                    it
                )
            }
        }
    }
}
