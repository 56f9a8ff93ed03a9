/*
 * Holds one read-only string key and its string value.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

data class ExtendedPaymentTenderData(
    val key: String,
    val value: String
)
