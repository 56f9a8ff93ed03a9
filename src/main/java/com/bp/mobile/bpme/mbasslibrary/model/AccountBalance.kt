/*
 * Immutable holder of six required String fields, none of which has a default.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class AccountBalance (
    val cardUri: String,
    val availableBalance: String,
    val availableCredit: String,
    val balanceAsOfDate: String,
    val balanceErrorCode: String,
    val balanceErrorMessage: String
)
