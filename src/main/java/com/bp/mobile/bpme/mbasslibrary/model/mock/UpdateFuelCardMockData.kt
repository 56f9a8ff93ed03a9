/*
 * Provides three canned outcomes for a fuel card update. Each is read from its own JSON file
 * through MockDataUtils.readJsonFile and parsed with the shared GSON instance. The two success
 * variants differ only in the file they load and are wrapped in Payload.FuelCardUpdated. The
 * reject-authorisation case is wrapped in ResponseError.HttpError. Nothing is cached, so each
 * getter call re-reads its file, and any IOException from opening it reaches the caller.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.UpdateFuelCardResponse
import java.io.IOException

class UpdateFuelCardMockData {

    companion object {
        private const val UPDATE_FUEL_CARD_SUCCESS_FILE = "update_fuel_card_success_response.json"
        /**
         * This file is parsed into the same UpdateFuelCardResponse type as the plain success file,
         * so the two cases differ only in file contents.
         */
        private const val UPDATE_FUEL_CARD_SUCCESS_ANOTHER_CODE_FILE =
            "update_fuel_card_success_with_another_code_response.json"
        private const val UPDATE_FUEL_CARD_ERROR_REJECT_AUTHORISATION_FILE =
            "update_fuel_card_error_reject_authorisation.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithUpdateFuelCardSuccess() = successResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithUpdateFuelCardSuccessWithAnotherCode() = successWithAnotherCodeResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithRejectAuthorisationError() = rejectAuthorisationErrorResponse()

        private fun successResponse(): Payload.FuelCardUpdated {
            MockDataUtils.GSON.fromJson<UpdateFuelCardResponse>(
                MockDataUtils.readJsonFile(UPDATE_FUEL_CARD_SUCCESS_FILE),
                UpdateFuelCardResponse::class.java
            ).let {
                return Payload.FuelCardUpdated(it)
            }
        }

        private fun successWithAnotherCodeResponse(): Payload.FuelCardUpdated {
            MockDataUtils.GSON.fromJson<UpdateFuelCardResponse>(
                MockDataUtils.readJsonFile(UPDATE_FUEL_CARD_SUCCESS_ANOTHER_CODE_FILE),
                UpdateFuelCardResponse::class.java
            ).let {
                return Payload.FuelCardUpdated(it)
            }
        }

        private fun rejectAuthorisationErrorResponse(): ResponseError.HttpError {
            MockDataUtils.GSON.fromJson<ErrorResponse>(
                MockDataUtils.readJsonFile(UPDATE_FUEL_CARD_ERROR_REJECT_AUTHORISATION_FILE),
                ErrorResponse::class.java
            ).let {
                // Status 500 and its reason phrase are set here rather than read from the file, so
                // only the ErrorResponse body depends on the JSON.
                return ResponseError.HttpError(
                    500,
                    "Internal Server Error",
                    it
                )
            }
        }
    }
}
