/*
 * Redemption reply read by Gson from the annotated JSON keys; errorCode and errorDescription are
 * nullable, while responseStatus is a plain Boolean.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonKey

data class RedemptionResponse(

	@field:JsonKey(value = "errorCode")
	val errorCode: String?,

	@field:JsonKey(value = "errorDescription")
	val errorDescription: String?,

	@field:JsonKey(value = "responseStatus")
	val responseStatus: Boolean
)
