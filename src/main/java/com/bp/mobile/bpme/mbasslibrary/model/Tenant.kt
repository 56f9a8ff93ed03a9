/*
 * Immutable pair of partner and tenant URI strings; both are required and non-null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class Tenant(
    val partnerUri: String,
    val tenantUri: String
)
