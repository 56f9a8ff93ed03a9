/*
 * Wraps the history request body under the GetTransactionHistoryRequest key, so Gson nests it one
 * level deep.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName

data class TransactionHistoryRequest(
    @field:SerializedName(value = "GetTransactionHistoryRequest") val historyRequestBody: HistoryRequestBody
)
