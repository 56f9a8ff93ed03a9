package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The tokens the identity provider's token endpoint (services/oauth2/token) returns.
 */
data class IDPAccessTokenResponse(
    @JsonName(value = "access_token")
    val accessToken: String? = null,
    @JsonName(value = "refresh_token")
    val refreshToken: String? = null,
    @JsonName(value = "id_token")
    val idToken: String? = null,
    @JsonName(value = "token_type")
    val tokenType: String? = null,
    @JsonName(value = "instance_url")
    val instanceUrl: String? = null,
    @JsonName(value = "id")
    val id: String? = null,
    @JsonName(value = "issued_at")
    val issuedAt: String? = null,
    @JsonName(value = "scope")
    val scope: String? = null
)
