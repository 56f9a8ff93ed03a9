package com.bp.mobile.bpme.mbasslibrary.model

/**
 * Data-class equality compares this Double exactly, so rounded totals may not match.
 */
data class TransactionAmountSummaryRTMD(
    var totalAmountPaid: Double
)
