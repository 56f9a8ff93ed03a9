/*
 * Mocks the supported-tender-types call. The success path parses a JSON array file into a list of
 * SupportedTenderTypesResponse and wraps it in Payload.GetTenderTypes. The error path parses an
 * ErrorResponse into a ResponseError.HttpError. The public @JvmStatic methods only delegate to
 * private builders, which read their file again on each call.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse
import java.io.IOException

class GetSupportedTenderTypesMockData {
    companion object {
        private const val GET_SUPPORTED_TENDER_TYPES_RESPONSE_ERROR = "get_supported_tender_types_response_error.json"
        private const val GET_SUPPORTED_TENDER_TYPES_RESPONSE_SUCCESS = "get_supported_tender_types_response.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getSupportedTenderTypesResponseError(): ResponseError.HttpError {
            return supportedTenderTypesError()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getSupportedTenderTypesResponseSuccess(): Payload.GetTenderTypes {
            return supportedTenderTypesSuccess()
        }

        private fun supportedTenderTypesSuccess(): Payload.GetTenderTypes {
            // The text is parsed as an array class and then wrapped by asList, because a List's
            // element type is erased and cannot be passed as a Class.
            val response: List<SupportedTenderTypesResponse> = MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(GET_SUPPORTED_TENDER_TYPES_RESPONSE_SUCCESS),
                Array<SupportedTenderTypesResponse>::class.java
            ).asList()
            return Payload.GetTenderTypes(response)
        }

        private fun supportedTenderTypesError(): ResponseError.HttpError {
            val response =
                MockDataUtils.gson().fromJson(
                    MockDataUtils.readFile(GET_SUPPORTED_TENDER_TYPES_RESPONSE_ERROR),
                    ErrorResponse::class.java
                )
            // Status 500 and its message are fixed here. Only the body is read from the file.
            return ResponseError.HttpError(500, "Internal Server Error", response)
        }
    }
}
