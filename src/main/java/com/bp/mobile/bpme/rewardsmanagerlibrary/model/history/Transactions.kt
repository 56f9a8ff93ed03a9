package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import o.withTransactionId

/**
 * Every field is nullable with a null default, so an instance with no arguments exists. The status
 * property is tagged responseStatus, unlike its own name.
 */
data class Transactions(
    @withTransactionId(read = "errorCode") var errorCode: String? = null,
    @withTransactionId(read = "errorDescription") var errorDescription: String? = null,
    @withTransactionId(read = "responseStatus") var status: Boolean? = null,
    @withTransactionId(read = "transactions") var transactions: List<Transaction>? = null
)
