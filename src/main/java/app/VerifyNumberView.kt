package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * What the code screen's presenter calls on VerifyNumberFragment.
 */
interface VerifyNumberView : BaseView {
    fun clearState()

    fun openUrl(url: String)

    fun navigateAfterVerify(sendAnalytics: Boolean)

    fun setLoading(isLoading: Boolean, isResend: Boolean)

    fun showErrorDialog()

    fun setTrackingEnabled(isEnabled: Boolean)

    fun retryVerification(shouldRetry: Boolean)

    fun updateVerificationState()

    fun disableButtons()
}
