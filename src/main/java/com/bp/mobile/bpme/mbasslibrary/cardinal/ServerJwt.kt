package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every parameter has a default: absent claims stay empty, and an absent Payload stays null.
 */
data class ServerJwt(
    val iss: String = "",
    val iat: String = "",
    val exp: String = "",
    val jti: String = "",
    @field:JsonName(value = "ConsumerSessionId")
    val consumerSessionId: String = "",
    @field:JsonName(value = "Payload")
    val payload: Payload? = null
)
