package com.bp.mobile.bpme.commonlibrary.api.model

import shared.JsonKey

/**
 * errorCode and errorDescription may be null, while responseStatus is always present.
 */
data class RedemptionResponse(

	@field:JsonKey(read = "errorCode")
	val errorCode: String?,

	@field:JsonKey(read = "errorDescription")
	val errorDescription: String?,

	@field:JsonKey(read = "responseStatus")
	val responseStatus: Boolean
)
