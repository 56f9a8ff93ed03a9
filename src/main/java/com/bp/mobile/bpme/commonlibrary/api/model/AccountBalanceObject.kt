package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * Balance of a payment account as the wallet reports it; every field is null when the server
 * leaves it out. The fields are plain Java fields, written and read by the account balance adapter.
 */
class AccountBalanceObject {
    @JvmField var AccountBalance: Double? = null
    @JvmField var availableCredit: Double? = null
    @JvmField var balanceAsOfDate: Long? = null
    @JvmField var balanceErrorCode: Int? = null
    @JvmField var balanceErrorMessage: String? = null
    @JvmField var cardUri: String? = null
}
