package com.bp.mobile.bpme.commonlibrary.api.model

import shared.JsonKey

/**
 * Both fields are non-null strings with no defaults.
 */
data class UnEnrolledOffers(

	@field:JsonKey(read = "offer")
	val offer: String,

	@field:JsonKey(read = "partner")
	val partner: String
)
