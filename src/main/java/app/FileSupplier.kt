package app

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import o.TransitionType

/**
 * The account screen (AccountFragment) as its presenter drives it: the payment card row, the
 * loyalty or rating card, past purchases, car washes, help and the rewards rows.
 */
interface FileSupplier : BaseView {
    fun hideLoyaltyGroup()

    fun setCardNumber(cardNumber: String?)

    fun setCardNumberText(cardNumberText: String?)

    fun setLoyaltyCardNumber(number: String?)

    fun setCreditCardImage(resId: Int)

    fun setCreditCardDescription(description: String?)

    fun setPastPurchasesMessage(pastPurchasesMessage: String?)

    fun showLoyaltyCard()

    fun showRewardsCard()

    fun showRatingStatus()

    fun showErrorDialog()

    fun showCardProgress()

    fun hideCardProgress()

    fun showPastPurchaseProgress()

    fun hidePastPurchaseProgress()

    fun setPastPurchasesEnabled(enabled: Boolean)

    fun openFragment(fragment: Fragment, transitionType: TransitionType)

    fun showCarWashes()

    fun setCarWashesClickable(isClickable: Boolean)

    fun dismissSnackbar()

    fun showToast()

    fun hideCarWashProgress()

    fun showCarWashProgress()

    fun showNoCarWashesOne()

    fun showNoCarWashesTwo()

    fun showNoCarWashesThree()

    fun tintCarWashIconDefault()

    fun tintCarWashIconAlt()

    fun setHelpVisible(isVisible: Boolean)

    fun addRewardsRow()
}
