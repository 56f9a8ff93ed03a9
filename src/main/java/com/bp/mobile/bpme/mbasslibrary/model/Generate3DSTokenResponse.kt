/*
 * Gson maps the JSON keys access_token and token_type onto these two properties.
 */
package com.bp.mobile.bpme.mbasslibrary.model

import com.google.gson.annotations.SerializedName as JsonField

data class Generate3DSTokenResponse(
	@JsonField(value = "access_token")
	val accessToken: String,
	@JsonField(value = "token_type")
	val tokenType: String
)
