/*
 * Request body carrying the payment card details to update; cardDetails is lateinit.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class UpdatePaymentCardRequest {
    lateinit var cardDetails: List<PaymentCardDetail>
}
