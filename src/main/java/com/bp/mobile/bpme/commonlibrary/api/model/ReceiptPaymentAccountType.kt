/*
 * Holds a receipt's payment account type as a URI, empty by default.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptPaymentAccountType(
    var paymentAccountTypeUri: String = "",
)
