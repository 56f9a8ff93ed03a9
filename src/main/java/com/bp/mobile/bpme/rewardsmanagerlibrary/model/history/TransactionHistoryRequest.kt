package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName as withTransactionId

/**
 * The single body is non-null and must always be supplied.
 */
data class TransactionHistoryRequest(
    @field:withTransactionId(value = "GetTransactionHistoryRequest") val historyRequestBody: HistoryRequestBody
)
