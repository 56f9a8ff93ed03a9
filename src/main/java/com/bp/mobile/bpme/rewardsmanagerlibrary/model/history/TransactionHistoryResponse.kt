/*
 * Holds the parsed transaction history under the GetTransactionHistoryResponse key and decides
 * whether the call succeeded.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model.history

import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
    @field:SerializedName(value = "GetTransactionHistoryResponse") var transactionHistoryResponse: Transactions? = null

) {

    /**
     * True only when status is true and errorCode differs from NO_RECORED_FOUND; a null wrapper or
     * status gives false.
     */
    fun isSuccess(): Boolean {
        return transactionHistoryResponse?.status == true && transactionHistoryResponse?.errorCode != "NO_RECORED_FOUND"
    }


}
