/*
 * Nests mutable data holders for a pump-unlock reply: a wrapper, an update response with optional
 * transaction detail and checkout token, then per-payment pre-auth results.
 */
package com.bp.mobile.bpme.mbasslibrary.model.transactions

class UnlockingPumpResponse {

    data class MobileFuelTransactionResponse(
            var updateMobileTransactionResponse: UpdateMobileTransactionResponse
    )

    /**
     * All parameters default, so the JVM also gets a no-argument constructor.
     */
    data class UpdateMobileTransactionResponse(
            var transactionDetail: TransactionDetail? = null,
            var checkoutToken: CheckoutToken? = null,
            var paydiantReferenceId: String? = null
    )

    data class TransactionDetail(
            var processedPreAuthPaymentResults: List<ProcessedPreAuthPaymentResults>
    )

    data class CheckoutToken(
            @JvmField var checkoutTokenValue: String = ""
    )

    data class ProcessedPreAuthPaymentResults(
            @JvmField var paidOrRefundAmount: Double = 0.0,
            @JvmField var paymentStatusCode: Int = 0,
            @JvmField var externalPaymentStatusDescription: String? = null
    )
}
