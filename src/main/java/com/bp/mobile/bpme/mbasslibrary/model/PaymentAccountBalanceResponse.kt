/*
 * Wraps one balance-refresh response, which must be non-null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class PaymentAccountBalanceResponse(val refreshCustomerCardBalancesResponse: RefreshCustomerCardBalancesResponse)
