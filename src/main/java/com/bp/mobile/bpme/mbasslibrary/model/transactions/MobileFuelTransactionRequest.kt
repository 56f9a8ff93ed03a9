/*
 * Bundles the chosen payment instruments, a flow rule and fuel-access details into one request.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

data class MobileFuelTransactionRequest(
    val selectedPaymentInstruments: List<SelectedPaymentInstruments>,
    val executingFlowRule: String,
    val fuelAccessDetail: FuelAccessDetail
)
