/*
 * Carries the token set returned by Qff verification, read from JSON through Gson.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to a snake_case JSON key through SerializedName; both lifetimes arrive as
 * strings, not numbers.
 */
data class QffVerificationResponse(
    @field:SerializedName(value = "access_token")
    var accessToken: String,
    @field:SerializedName(value = "expires_in")
    var expiresIn: String,
    @field:SerializedName(value = "refresh_token")
    var refreshToken: String,
    @field:SerializedName(value = "refresh_token_expires_in")
    var refreshTokenExpiresIn: String,
    @field:SerializedName(value = "user_id")
    var userId: String
)
