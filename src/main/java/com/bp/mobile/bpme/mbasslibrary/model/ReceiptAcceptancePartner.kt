/*
 * Wraps exactly one non-null location, so every partner carries a location.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptAcceptancePartner(
    val acceptanceLocation: ReceiptAcceptanceLocation
)
