package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/** What the sign-up form with a referral code (ReferralCodeFragment) asks of its presenter. */
interface ReferralCodePresenter : BasePresenter {
    fun submit(firstName: String, lastName: String, emailOptIn: Boolean, email: String, referralCode: String)

    fun validateReferralCode(code: String)
}
