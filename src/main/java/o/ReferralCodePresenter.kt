package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the signup referral-code screen asks of its presenter (J16), as ReferralCodeFragment calls
 * it: check the typed code, submit it, or go on without one. The retry flag tells the retry flow
 * (after registration) from the registration step.
 */
interface ReferralCodePresenter : BasePresenter {
    fun submitCode(isRetryFlow: Boolean, code: String)
    fun continueWithoutPc(isRetryFlow: Boolean)
    fun validateCode(code: String)
}
