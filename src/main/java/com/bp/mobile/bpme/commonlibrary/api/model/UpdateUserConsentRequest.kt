/*
 * Sends consent updates as a nullable, mutable list serialized under the key reqData.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as FieldKey

data class UpdateUserConsentRequest (

	@field:FieldKey(value = "reqData")
	var consentRequestData: List<RequestDataUpdate>? = null
)
