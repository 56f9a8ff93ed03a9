package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The profile form's view (ProfileFormFragment): names, email state, phone hints and the update
 * request's progress.
 */
interface ProfileFormView : BaseView {

    fun setEmailResendLoading(resending: Boolean)

    fun setNames(firstName: String?, lastName: String?)

    /** Turns email and phone back on after a resend. */
    fun enableForm()

    fun onRequestComplete()

    fun setUpdateEnabled(enabled: Boolean)

    /** An email still waiting for verification; hasWarning shows the unverified warning instead. */
    fun showEmail(email: String, hasWarning: Boolean)

    fun showValidEmail(email: String)

    fun onLogoutClicked()

    fun openVerification(email: String?, isSubmitted: Boolean)

    fun setPhoneHints(cachedPrefix: String?, cachedNumber: String?, isNumberSubmitted: Boolean, isNumberVerified: Boolean)

    fun showGenericError()

    fun showPhoneResult(isSuccess: Boolean)

    fun showDiscardDialog(originalEmail: String)

    /** Hands the form's values to the presenter's saveProfile. */
    fun submitProfile()

    fun configurePhoneField()

    fun showEmailUpdated(originalEmail: String)
}
