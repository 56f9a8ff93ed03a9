package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.braintreepayments.api.PayPalAccountNonce

/**
 * Presenter of the sign-up terms screen SingleLineQuestionListItem. Guess: nothing in the tree
 * pins what confirming sends here, so it keeps the view only; the screen hands the nonce on itself.
 */
open class SimpleTermsPresenter : BasePresenterImpl<app.PayPalView>(), NonceListener {
    override fun confirmTerms() {}

    override fun onNonceReceived(nonce: PayPalAccountNonce) {}
}
