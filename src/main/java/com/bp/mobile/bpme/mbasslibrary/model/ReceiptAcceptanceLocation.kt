/*
 * Describes a receipt's store location, where only store code and zip may be null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptAcceptanceLocation(
    val address1: String,
    val city: String,
    val name: String,
    val storeCode: String?,
    val zipCode: String?
)
