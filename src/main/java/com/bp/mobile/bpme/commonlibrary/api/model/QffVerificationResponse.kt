package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * All fields are non-null Strings, including both expiry durations; nothing here parses or
 * defaults them.
 */
data class QffVerificationResponse(
    @field:withTransactionId(value = "access_token")
    var accessToken: String,
    @field:withTransactionId(value = "expires_in")
    var expiresIn: String,
    @field:withTransactionId(value = "refresh_token")
    var refreshToken: String,
    @field:withTransactionId(value = "refresh_token_expires_in")
    var refreshTokenExpiresIn: String,
    @field:withTransactionId(value = "user_id")
    var userId: String
)
