/*
 * Supplies canned results for adding a Freebees card, for use in place of a live call. The success
 * result is a fixed payload object and reads no file. The failure result is built by reading a
 * bundled JSON file, parsing it with the shared Gson instance into an ErrorResponse, and wrapping
 * it as an HTTP 500 error.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import java.io.IOException
import java.net.HttpURLConnection

internal class AddFreebeesCardMockData {
    internal companion object {
        private const val ADD_FREEBEES_CARD_SUCCESS_FILE = "add_freebees_card_success_response.json"
        private const val ADD_FREEBEES_CARD_INTERNAL_SERVER_ERROR_FILE =
            "add_freebees_card_error_response.json"

        @JvmStatic
        fun getResponseFreebeesCardSuccess(): Payload.UnverifiedCardAdded =
            successResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseFreebeesInternalServerError(): ResponseError.HttpError =
            internalServerErrorResponse()

        /**
         * Returns the UnverifiedCardAdded singleton directly, so this path cannot fail on file
         * input.
         */
        private fun successResponse(): Payload.UnverifiedCardAdded {
            val payload = Payload.UnverifiedCardAdded
            return payload
        }

        private fun internalServerErrorResponse(): ResponseError.HttpError {
            // Parses the error body from JSON and pairs it with status 500 and a fixed message, as
            // a server failure would arrive.
            val errorResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_FREEBEES_CARD_INTERNAL_SERVER_ERROR_FILE),
                ErrorResponse::class.java
            )
            return ResponseError.HttpError(
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                "Internal Server Error",
                errorResponse
            )
        }
    }

}
