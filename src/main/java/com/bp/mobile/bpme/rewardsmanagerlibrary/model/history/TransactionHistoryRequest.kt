package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import o.withTransactionId

/**
 * The single body is non-null and must always be supplied.
 */
data class TransactionHistoryRequest(
    @field:withTransactionId(read = "GetTransactionHistoryRequest") val historyRequestBody: HistoryRequestBody
)
