package com.bp.mobile.bpme.commonlibrary.api.model

import o.withTransactionId

/**
 * All fields are non-null Strings, including both expiry durations; nothing here parses or
 * defaults them.
 */
data class QffVerificationResponse(
    @field:withTransactionId(read = "access_token")
    var accessToken: String,
    @field:withTransactionId(read = "expires_in")
    var expiresIn: String,
    @field:withTransactionId(read = "refresh_token")
    var refreshToken: String,
    @field:withTransactionId(read = "refresh_token_expires_in")
    var refreshTokenExpiresIn: String,
    @field:withTransactionId(read = "user_id")
    var userId: String
)
