/*
 * Carries one nullable, mutable currency code exposed to Java as a field.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ProcessedPreAuthPaymentResultsRTMD(
    @JvmField var currencyCode: String? = ""
)
