/*
 * Gson-mapped pair of required offer and partner strings, each read and written under its
 * annotated JSON key.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonKey

data class UnEnrolledOffers(

	@field:JsonKey(value = "offer")
	val offer: String,

	@field:JsonKey(value = "partner")
	val partner: String
)
