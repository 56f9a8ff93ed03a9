/*
 * Holds the currency code from processing a pre-authorized payment; it defaults to an empty string
 * and may be set to null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

data class ProcessedPreAuthPaymentResults(
    var currencyCode: String? = "",
)
