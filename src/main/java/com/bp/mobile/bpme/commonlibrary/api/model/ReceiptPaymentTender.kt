/*
 * Pairs a receipt tender's account type and network type; both are mutable and start as null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptPaymentTender (
    var paymentAccountType: ReceiptPaymentAccountType? = null,
    var paymentAccountNetworkType: ReceiptPaymentAccountNetworkType? = null
)
