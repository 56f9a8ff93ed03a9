/*
 * Holds a pass link with its jwtExpiration value; both are required.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class GooglePassResponse(
    val link: String,
    val jwtExpiration: Long
)
