/*
 * Mocks site-details responses for four cases: pumps available, no pumps available, an empty pump
 * list and an invalid-arguments error. The three success methods read their JSON file through
 * MockDataUtils, parse it into a SiteDetailsResponse and wrap it as Payload.SiteDetails. The error
 * method instead parses its file into an ErrorResponse and wraps it in a ResponseError.HttpError.
 * Private one-line functions map each case to its file-name constant, and no state is kept between
 * calls.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse
import java.io.IOException

class GetSiteDetailsMockData {
    companion object {
        private const val GET_SITE_DETAILS_SUCCESS_WITH_AVAILABLE_PUMPS_FILE = "site_details_success_with_available_pumps_response.json"
        private const val GET_SITE_DETAILS_SUCCESS_WITH_NO_AVAILABLE_PUMPS_FILE = "site_details_success_with_no_available_pumps_response.json"
        private const val GET_SITE_DETAILS_SUCCESS_WITH_EMPTY_PUMPS_FILE = "site_details_success_with_empty_pumps_response.json"
        private const val GET_SITE_DETAILS_ERROR_INVALID_ARGUMENTS_FILE = "site_details_error_invalid_arguments.json"

        private fun siteDetailsWithAvailablePumpsFile() = GET_SITE_DETAILS_SUCCESS_WITH_AVAILABLE_PUMPS_FILE

        private fun siteDetailsWithNoAvailablePumpsFile() = GET_SITE_DETAILS_SUCCESS_WITH_NO_AVAILABLE_PUMPS_FILE

        private fun siteDetailsWithEmptyPumpsFile() = GET_SITE_DETAILS_SUCCESS_WITH_EMPTY_PUMPS_FILE

        private fun siteDetailsInvalidArgumentsFile() = GET_SITE_DETAILS_ERROR_INVALID_ARGUMENTS_FILE

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithAvailablePumps(): Payload.SiteDetails {
            // let hands the parsed response on as it, so the payload is built from the exact
            // object the parser returned.
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(siteDetailsWithAvailablePumpsFile()),
                SiteDetailsResponse::class.java
            ).let {
                Payload.SiteDetails(
                    response = it
                )
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithEmptyPumps(): Payload.SiteDetails {
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(siteDetailsWithEmptyPumpsFile()),
                SiteDetailsResponse::class.java
            ).let {
                Payload.SiteDetails(
                    response = it
                )
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithInvalidArgumentsError(): ResponseError.HttpError {
            val error =
                MockDataUtils.gson().fromJson(
                    MockDataUtils.readFile(siteDetailsInvalidArgumentsFile()),
                    ErrorResponse::class.java
                )

            // The invalid-arguments case still reports status 500 with a fixed message. The code
            // and text are set here and are not taken from the parsed body.
            return ResponseError.HttpError(500, "Internal Server Error", error)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithNoneAvailablePumps(): Payload.SiteDetails {
            // Differs from getResponseWithEmptyPumps only in the file it reads.
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(siteDetailsWithNoAvailablePumpsFile()),
                SiteDetailsResponse::class.java
            ).let {
                Payload.SiteDetails(
                    response = it
                )
            }
        }
    }
}
