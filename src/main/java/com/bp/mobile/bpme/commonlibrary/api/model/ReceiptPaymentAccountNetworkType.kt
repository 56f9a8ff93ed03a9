/*
 * Names a receipt's card network by URI and display name, both empty by default.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

class ReceiptPaymentAccountNetworkType(
    var paymentAccountNetworkTypeUri: String = "",
    var paymentAccountNetworkTypeName: String = "",
)
