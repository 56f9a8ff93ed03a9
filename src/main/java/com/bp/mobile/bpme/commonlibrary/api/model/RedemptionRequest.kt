/*
 * Request body with four required fields; Gson writes each one under the JSON key named in its
 * JsonKey annotation.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonKey

data class RedemptionRequest(

	@field:JsonKey(value = "accept")
	val accept: Boolean,

	@field:JsonKey(value = "offerId")
	val offerId: String,

	@field:JsonKey(value = "sfId")
	val sfId: String,

	@field:JsonKey(value = "transactionId")
	val transactionId: String
)
