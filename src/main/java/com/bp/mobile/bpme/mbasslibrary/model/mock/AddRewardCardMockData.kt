/*
 * Supplies canned results for adding a reward card. Success returns the UnverifiedCardAdded
 * payload object directly, with no file involved. The already-added failure reads a bundled JSON
 * file, parses it into an ErrorResponse, and reports it as an HTTP 500 error.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.ErrorResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Mock data for adding a reward card
 */
internal class AddRewardCardMockData {

    internal companion object {
        private const val ADD_REWARD_CARD_SUCCESS = "add_reward_card_success_response.json"
        private const val ADD_REWARD_CARD_ALREADY_ADDED = "add_reward_card_already_added.json"

        /**
         * Declares no IOException, because the success path reads no file.
         */
        @JvmStatic
        fun getResponseRewardCardSuccess(): Payload.UnverifiedCardAdded =
            successResponse()

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseRewardCardAlreadyAddedError(): ResponseError.HttpError =
            alreadyAddedError()

        /**
         * Carries no response body, so nothing needs to be parsed.
         */
        private fun successResponse(): Payload.UnverifiedCardAdded {
            val payload = Payload.UnverifiedCardAdded
            return payload
        }

        /**
         * Treats a card that was already added as a server error with status 500, using the parsed
         * JSON only as the error body.
         */
        private fun alreadyAddedError(): ResponseError.HttpError {
            val errorResponse = MockDataUtils.gson.fromJson(
                MockDataUtils.readJsonFile(ADD_REWARD_CARD_ALREADY_ADDED),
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
