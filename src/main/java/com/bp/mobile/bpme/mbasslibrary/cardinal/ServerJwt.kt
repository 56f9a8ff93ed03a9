package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every parameter has a default: absent claims stay empty, and an absent Payload stays null. A
 * JSON null clears a claim.
 */
data class ServerJwt(
    var iss: String? = "",
    var iat: String? = "",
    var exp: String? = "",
    var jti: String? = "",
    @field:JsonName(value = "ConsumerSessionId")
    var consumerSessionId: String? = "",
    @field:JsonName(value = "Payload")
    var payload: Payload? = null
)
