/*
 * Builds canned success and failure results for adding a fuel card. Each public getter delegates
 * to a private builder. The builder reads a bundled JSON file through MockDataUtils and parses it
 * with the shared Gson instance. Success builders parse an AddFuelCardResponse and wrap it in
 * Payload.FuelCardAdded. Error builders parse an ErrorResponse and wrap it in
 * ResponseError.HttpError, together with an HTTP status and its matching message. Every call reads
 * and parses its file again, so callers get a new object each time.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardResponse
import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Mock data for addFuelCard
 */

internal class AddFuelCardMockData {
    /**
     * Each file constant names a bundled JSON resource, and only the private builder for its
     * scenario reads it.
     */
    internal companion object {
        private const val ADD_FUEL_CARD_SUCCESS_FILE = "add_fuel_card_success_response.json"
        private const val ADD_FUEL_CARD_SUCCESS_ANOTHER_CODE_FILE =
            "add_fuel_card_success_with_another_code_response.json"
        private const val ADD_FUEL_CARD_ERROR_ALREADY_USED_FILE =
            "add_fuel_card_error_already_used.json"
        private const val ADD_FUEL_CARD_ERROR_PAYDIANT_FILE = "add_fuel_card_error_paydiant.json"
        private const val ADD_FUEL_CARD_ERROR_WRONG_TENDER_TYPE_FILE =
            "add_fuel_card_error_wrong_tender_type.json"

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithAddFuelCardSuccess(): Payload.FuelCardAdded =
            fuelCardSuccess()

        /**
         * Returns the same payload type as the plain success case, and only the JSON content
         * differs, so callers can test how a response code other than the usual one is handled.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithAddFuelCardSuccessWithAnotherCode(): Payload.FuelCardAdded =
            fuelCardSuccessWithAnotherCode()

        /**
         * Represents a card that is already in use as a server-side failure with status 500.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithCardAlreadyUsedError(): ResponseError.HttpError =
            cardAlreadyUsedError()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithPaydiantError(): ResponseError.HttpError =
            paydiantError()

        /**
         * This is the only fuel card error here reported as a client error, so a test can tell it
         * apart by status: 400 with "Bad Request" rather than 500.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getResponseWithWrongTenderTypeError(): ResponseError.HttpError =
            wrongTenderTypeError()

        /**
         * Reads the success file, parses it into the response model, and wraps it as the
         * FuelCardAdded payload.
         */
        private fun fuelCardSuccess(): Payload.FuelCardAdded {
            val addFuelCardResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_FUEL_CARD_SUCCESS_FILE),
                AddFuelCardResponse::class.java
            )
            return Payload.FuelCardAdded(addFuelCardResponse)
        }

        private fun fuelCardSuccessWithAnotherCode(): Payload.FuelCardAdded {
            val addFuelCardResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_FUEL_CARD_SUCCESS_ANOTHER_CODE_FILE),
                AddFuelCardResponse::class.java
            )
            return Payload.FuelCardAdded(addFuelCardResponse)
        }

        /**
         * The status and message are fixed here and do not come from the JSON, so the file only
         * supplies the error body.
         */
        private fun cardAlreadyUsedError(): ResponseError.HttpError {
            val errorResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_FUEL_CARD_ERROR_ALREADY_USED_FILE),
                ErrorResponse::class.java
            )
            return ResponseError.HttpError(
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                "Internal Server Error",
                errorResponse
            )
        }

        private fun paydiantError(): ResponseError.HttpError {
            val errorResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_FUEL_CARD_ERROR_PAYDIANT_FILE),
                ErrorResponse::class.java
            )
            return ResponseError.HttpError(
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                "Internal Server Error",
                errorResponse
            )
        }

        /**
         * For example, this yields HttpError(400, "Bad Request", body) where body is the
         * ErrorResponse parsed from the wrong tender type file.
         */
        private fun wrongTenderTypeError(): ResponseError.HttpError {
            val errorResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_FUEL_CARD_ERROR_WRONG_TENDER_TYPE_FILE),
                ErrorResponse::class.java
            )
            return ResponseError.HttpError(
                HttpURLConnection.HTTP_BAD_REQUEST,
                "Bad Request",
                errorResponse
            )
        }
    }

}
