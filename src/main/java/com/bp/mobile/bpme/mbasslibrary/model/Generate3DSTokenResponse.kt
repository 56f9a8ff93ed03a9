package com.bp.mobile.bpme.mbasslibrary.model

import common.JsonField

/**
 * Maps the JSON fields access_token and token_type onto camelCase properties.
 */
data class Generate3DSTokenResponse(
	@JsonField(read = "access_token")
	val accessToken: String,
	@JsonField(read = "token_type")
	val tokenType: String
)
