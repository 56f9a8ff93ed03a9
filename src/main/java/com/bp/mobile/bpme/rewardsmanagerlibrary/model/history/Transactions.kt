package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * Every field is nullable with a null default, so an instance with no arguments exists. The status
 * property is tagged responseStatus, unlike its own name.
 */
data class Transactions(
    @withTransactionId(value = "errorCode") var errorCode: String? = null,
    @withTransactionId(value = "errorDescription") var errorDescription: String? = null,
    @withTransactionId(value = "responseStatus") var status: Boolean? = null,
    @withTransactionId(value = "transactions") var transactions: List<Transaction>? = null
)
