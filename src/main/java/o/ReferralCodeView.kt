package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The signup referral-code screen as its presenter drives it; written from the overrides in
 * ReferralCodeFragment, its one implementer.
 */
interface ReferralCodeView : BaseView {
    fun showCodeValidity(isValidCode: Boolean)
    fun setConfirmEnabled(enabled: Boolean)
    fun showGenericError()
    fun openNextScreen()
    fun launchFromConfiguration()
    fun showInfoDialog()
    fun clearCode()
}
