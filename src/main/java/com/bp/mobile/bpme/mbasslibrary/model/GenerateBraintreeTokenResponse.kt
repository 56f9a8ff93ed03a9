package com.bp.mobile.bpme.mbasslibrary.model

import common.JsonField

/**
 * Maps access_token and token_type the same way as Generate3DSTokenResponse does.
 */
data class GenerateBraintreeTokenResponse(
	@JsonField(read = "access_token")
	val accessToken: String,
	@JsonField(read = "token_type")
	val tokenType: String
)
