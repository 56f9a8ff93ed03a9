/*
 * Holds a transaction history reply parsed by Gson: optional error code and description, a status
 * flag and an optional list of Transaction entries.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key absent from the JSON stays null.
 */
data class Transactions(
    @SerializedName(value = "errorCode") var errorCode: String? = null,
    @SerializedName(value = "errorDescription") var errorDescription: String? = null,
    @SerializedName(value = "responseStatus") var status: Boolean? = null,
    @SerializedName(value = "transactions") var transactions: List<Transaction>? = null
)
