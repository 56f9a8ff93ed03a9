/*
 * Holds one payment account type URI in an immutable data class.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ReceiptPaymentAccountType(
    val paymentAccountTypeUri: String
)
