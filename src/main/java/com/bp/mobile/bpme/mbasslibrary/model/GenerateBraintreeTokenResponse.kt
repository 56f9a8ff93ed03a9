/*
 * Same shape as the 3DS token response: Gson reads access_token and token_type.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.google.gson.annotations.SerializedName as JsonField

data class GenerateBraintreeTokenResponse(
	@JsonField(value = "access_token")
	val accessToken: String,
	@JsonField(value = "token_type")
	val tokenType: String
)
