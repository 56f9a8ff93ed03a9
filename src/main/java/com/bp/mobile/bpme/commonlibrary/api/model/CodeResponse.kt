package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The tokens the token endpoint returns for an authorization code.
 */
data class CodeResponse(
    @JsonName(value = "access_token")
    val accessToken: String? = null,
    @JsonName(value = "refresh_token")
    val refreshToken: String? = null
)
