package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The screen that starts a PayPal approval: it shows loading, receives the Braintree client token
 * or shows that the token could not be loaded (the PayPal sign-up's terms screen, TermsConditionsFragment,
 * and the payment methods screen).
 */
interface PayPalView : BaseView {
    fun showLoading(show: Boolean)

    fun showClientToken(token: String)

    fun showError()
}
