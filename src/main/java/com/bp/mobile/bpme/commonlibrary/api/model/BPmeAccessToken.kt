package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName
import java.util.Date

/**
 * The signed-in user's OAuth tokens, kept as JSON under login_bp_me_access_token_response.
 * issuedAt holds epoch milliseconds as a decimal string; expiration is when the access token ends.
 */
data class BPmeAccessToken(
    @JsonName(value = "access_token")
    val accessToken: String? = null,
    @JsonName(value = "token_type")
    val tokenType: String? = null,
    @JsonName(value = "scope")
    val scope: String? = null,
    @JsonName(value = "expires_in")
    val expiresIn: Long = 0,
    @JsonName(value = "refresh_token")
    val refreshToken: String? = null,
    @JsonName(value = "id_token")
    val idToken: String? = null,
    @JsonName(value = "expiration")
    val expiration: Date? = null,
    @JsonName(value = "session_token")
    val sessionToken: String? = null,
    @JsonName(value = "issued_at")
    val issuedAt: String? = null
)
