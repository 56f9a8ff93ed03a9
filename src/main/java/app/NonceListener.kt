package app

import com.braintreepayments.api.PayPalAccountNonce
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The PayPal presenter as its screen calls it: load the client token, then hand over the nonce
 * the PayPal approval returns.
 */
interface NonceListener : BasePresenter {
    fun loadToken()

    fun onNonce(payPalAccountNonce: PayPalAccountNonce)
}
