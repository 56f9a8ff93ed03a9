package com.bp.mobile.bpme.commonlibrary.api.model

import shared.JsonKey

/**
 * All four fields are non-null and have no defaults, so each must be supplied.
 */
data class RedemptionRequest(

	@field:JsonKey(read = "accept")
	val accept: Boolean,

	@field:JsonKey(read = "offerId")
	val offerId: String,

	@field:JsonKey(read = "sfId")
	val sfId: String,

	@field:JsonKey(read = "transactionId")
	val transactionId: String
)
