/*
 * PayPal add request; networkType defaults to the PayPal network value but accepts null.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class AddPayPalRequest(
    var account: List<PayPalAccountDetails>,
    val networkType: String? = NetworkTypes.PAY_PAL_NETWORK_TYPE.value
)
