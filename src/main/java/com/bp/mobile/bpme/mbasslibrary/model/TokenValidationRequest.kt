/*
 * Immutable holder of a single JWT string, required and non-null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TokenValidationRequest(
    val validationJwt: String
)
