/*
 * Response carrying a message header, a status, an untyped configuration list and account
 * balances.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class RefreshCustomerCardBalancesResponse(
    val messageHeader: MessageHeader,
    val status: StatusResponse,
    val configurationDetails: List<Any>,
    val accountBalances: List<AccountBalance>
)
