/*
 * Mutable total paid, defaulting to 0.0, which also gives a no-arg constructor.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class TransactionAmountSummaryRTMD(
    @JvmField var totalAmountPaid: Double = 0.0
)
