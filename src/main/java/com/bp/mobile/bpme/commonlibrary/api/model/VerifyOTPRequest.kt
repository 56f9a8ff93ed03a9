/*
 * Carries method, one-time password and session id; each defaults to null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class VerifyOTPRequest(
    val method: String? = null,
    val onetimePassword: String? = null,
    val sessionId: String? = null
)
