package app

import android.view.View
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import o.SchedulerProvider
import o.SystemUtils
import o.VerifyCodePresenterImpl
import o.VerifyCodeView

/**
 * The code screen VerifyNumberFragment.newInstanceFull / newPasswordlessInstance open.
 */
class VerifyPhoneNumberFragment : VerifyNumberFragment(), VerifyCodeView {
    // As the registration form's screen (ThrottleUtils) builds its presenter, on the registration repository SystemUtils.
    override fun getPresenter(): VerifyNumberPresenter =
        VerifyCodePresenterImpl(requireContext(), SystemUtils(requireContext(), null), SchedulerProvider)

    // Guess: as onResume, a connectivity change has the presenter refresh the buttons' state.
    override fun onNetworkConnectionChanged(isConnected: Boolean) = basePresenter.refresh()

    // VerifyCodePresenterImpl drives the screen through VerifyCodeView: onto what the screen already shows.
    override fun setEnabled(enabled: Boolean) = if (enabled) updateVerificationState() else disableButtons()
    override fun setResendEnabled(enabled: Boolean) { requireView().findViewById<AppCenterEventButton>(R.id.action_resend_code).isEnabled = enabled }
    override fun setVerifyEnabled(enabled: Boolean) { requireView().findViewById<CustomLoadingButton>(R.id.action_verify_code_button).isEnabled = enabled }
    override fun setNewCodeSentVisibility(visibility: Int) { requireView().findViewById<View>(R.id.text_view_copy).visibility = visibility }
    override fun resetCode() = requireView().findViewById<TextInputEditText>(R.id.code_edit_text).setText("")
    override fun showGenericError() = showErrorDialog()
    override fun showError() = showErrorDialog()
    override fun showSecondaryErrorDialog() = showErrorDialog()
    override fun showSuccess() = navigateAfterVerify(true)
    override fun showNextScreen() = navigateAfterVerify(true)
    override fun openRedirect(redirect: String) = openUrl(redirect)
}
