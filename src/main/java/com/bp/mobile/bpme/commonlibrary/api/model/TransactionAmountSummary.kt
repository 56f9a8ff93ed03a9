/*
 * Open holder of a nullable total amount paid that starts at 0.0 and can be subclassed.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

open class TransactionAmountSummary (
    var totalAmountPaid: Double? = 0.0
)
