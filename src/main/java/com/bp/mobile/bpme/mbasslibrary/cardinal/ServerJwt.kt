package com.bp.mobile.bpme.mbasslibrary.cardinal

import o.JsonName

/**
 * Every parameter has a default, so absent claims stay empty instead of null.
 */
data class ServerJwt(
    val iss: String = "",
    val iat: String = "",
    val exp: String = "",
    val jti: String = "",
    @field:JsonName(read = "ConsumerSessionId")
    val consumerSessionId: String = "",
    @field:JsonName(read = "Payload")
    val payload: Payload = Payload()
)
