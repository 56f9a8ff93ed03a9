package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.braintreepayments.api.PayPalAccountNonce

/** The sign-up terms screen's presenter: confirm the terms, take the PayPal nonce. */
interface NonceListener : BasePresenter {
    fun confirmTerms()

    fun onNonceReceived(nonce: PayPalAccountNonce)
}
