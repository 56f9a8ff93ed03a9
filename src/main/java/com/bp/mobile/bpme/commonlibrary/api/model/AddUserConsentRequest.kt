/*
 * Gson request body that sends the consent list under the JSON key "reqData".
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as ParamName

data class AddUserConsentRequest(
    @field:ParamName(value = "reqData") var consentRequestData: List<ConsentRequestData>? = null,
)
