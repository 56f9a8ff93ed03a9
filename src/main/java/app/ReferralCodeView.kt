package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The sign-up form with a referral code (ReferralCodeFragment) as its presenter drives it. */
interface ReferralCodeView : BaseView {
    fun onReferralCodeValidated(isValid: Boolean)
}
