/*
 * Drives a screen where the user enters a code sent to a phone number, leaving subclasses to
 * complete it. newInstance stores the number and country code in the fragment arguments under the
 * keys that readArguments reads back, and setupViews wires the close, back, confirm and resend
 * controls. Confirm and resend put the screen into a loading state and pass the work to
 * basePresenter. The presenter-facing overrides then toggle the buttons, show the code error or
 * open an error dialog.
 */
package o

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AuthSession
import app.LandingActivity
import app.ScreenFlags
import app.VerifyNumberPresenter
import com.bp.mobile.bpme.uk.R
import kotlinx.android.synthetic.main.verify_phone_fragment.*

abstract class VerifyPhoneFragment : BasePhoneFragment() {

    // It named VerifyPhonePresenterImpl(context, AppRepositoryImpl(context, AppRemoteDataSource(context)),
    // SchedulerProvider): the tree's class of that name is another screen's (abstract, view
    // HttpJsonRequestBody), the repositories are missing, and no VerifyNumberPresenter is written.
    override fun getPresenter(): VerifyNumberPresenter =
        throw UnsupportedOperationException("VerifyNumberPresenter is missing")

    override fun readArguments() {
        arguments?.let { arguments ->
            this.phoneNumber = arguments.getString("phone_number", "")
            this.countryCode = arguments.getString("phone_number_country_code", "")
        }
    }

    override fun initScreenName() {
        screenName = "cip_verify_your_number_screen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.verify_phone_fragment, container, false)

    override fun setupViews() {
        close_image_view.setOnClickListener {
            // The dialog needs a host activity, so clicks after the fragment is detached do
            // nothing.
            if (isAdded) {
                // "Cancel" only closes the dialog, "OK" logs the user out
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(if (activity != null) "Are you sure you want to leave?" else null)
                builder.setMessage(
                    if (activity != null) "By leaving now you will be logged out and you will need to sign in." else null
                )
                builder.setPositiveButton(activity?.getString(android.R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setNegativeButton(activity?.getString(android.R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    AuthSession.analytics.logEvent(AuthEvent.LOGOUT_START)
                    AuthSession.analytics.logEvent(AuthEvent.LOGOUT_SUCCESS)
                    AuthSession.clearSession(AuthSession)
                    // Guess: analytics_close_screen is an event name wherever else it is used.
                    AnalyticsTracker.trackEvent(getString(2131886482))
                    // Without a navigator, the session is still cleared and the events logged, but
                    // the screen does not change.
                    navigator?.let {
                        // Guess: the start screen a signed-out user returns to (no SignInFragment here).
                        it.showFragment(LandingActivity.createStartFragment(), false, true)
                        it.clearBackStack()
                        it.onLoggedOut()
                    }
                }
                builder.show()
            }
        }
        back_image_view.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        confirm_button_verify_phone.setOnClickListener(this)
        action_resend_code_cip.setOnClickListener(this)
        // Country code and number are joined with no separator, so "44" and "123" are shown as
        // "44123".
        info_text_label.text =
            String.format(
                getString(R.string.message_enter_your_code),
                "${countryCode}${phoneNumber}"
            )
        verify_code_edit_text.addTextChangedListener(
            FieldTextWatcher(verify_code_edit_text, object : FieldTextWatcher.Listener {
                override fun onFieldTextChanged(view: View, editable: Editable) {
                    // Any edit clears a shown invalid-code error before the presenter is asked to
                    // refresh.
                    showCodeError(true)
                    basePresenter.refresh()
                }
            })
        )
    }

    override fun enableButtons() {
        // The update is posted to the UI thread so callers may run off the main thread; nothing
        // runs if the fragment has no activity.
        activity?.runOnUiThread {
            val code = verify_code_edit_text.text
            // Confirm stays disabled until at least one character is entered, while resend is
            // always re-enabled.
            confirm_button_verify_phone.isEnabled = !code.isNullOrEmpty()
            action_resend_code_cip.isEnabled = true
        }
    }

    override fun disableButtons() {
        activity?.runOnUiThread {
            confirm_button_verify_phone.isEnabled = false
            action_resend_code_cip.isEnabled = false
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.confirm_button_verify_phone -> {
                ScreenFlags.setFlag(false)
                setLoadingState(true, false)
                basePresenter.verifyCode(
                    verify_code_edit_text.text.toString(),
                    true
                )
                // Keyboard hiding is skipped once the fragment is detached.
                if (isAdded) {
                    hideKeyboard()
                }
            }
            R.id.action_resend_code_cip -> {
                ScreenFlags.setFlag(false)
                setLoadingState(true, true)
                basePresenter.resendSmsCode(
                    phoneNumber,
                    countryCode,
                    VerificationChannel.SMS.value
                )
            }
        }
    }

    override fun setLoadingState(isLoading: Boolean, isResend: Boolean) {
        // For (true, false), the confirm button shows its loading state and resend stays visible.
        // For (true, true), the resend label becomes INVISIBLE, keeping its layout space, and the
        // progress indicator shows in its place. With isLoading false, all three return to normal.
        confirm_button_verify_phone.loading = isLoading && !isResend
        progress_action_resend_cip.setVisibility(if (isLoading && isResend) View.VISIBLE else View.GONE)
        action_resend_code_cip.setVisibility(if (isLoading && isResend) View.INVISIBLE else View.VISIBLE)
    }

    // The dialog is shown only while an activity is attached, because requireContext throws
    // otherwise.
    override fun onVerificationFailed(errorCode: Boolean) {
        if (activity != null) {
            SessionUtils.showErrorDialog(requireContext())
        }
    }

    override fun showInvalidCodeError() {
        showCodeError(false)
    }

    // Passing true clears the error text and turns the error display off; passing false sets the
    // enter-code message and turns it on.
    private fun showCodeError(removeError: Boolean) {
        verify_code_edit_text_layout.error = if (removeError) null else getString(R.string.error_enter_your_code)
        verify_code_edit_text_layout.isErrorEnabled = !removeError
    }

    override fun onCodeVerified() {}

    override fun onCodeResent() {}

    companion object {
        private val TAG: String = javaClass.simpleName

        fun newInstance(phoneNumber: String, countryCode: String): VerifyPhoneFragment {
            // Builds the LinkPhoneVerificationFragment subclass because this class is abstract;
            // the argument keys must match the ones readArguments reads.
            val fragment = LinkPhoneVerificationFragment()
            val args = Bundle()
            args.putString("phone_number", phoneNumber)
            args.putString("phone_number_country_code", countryCode)
            fragment.arguments = args
            return fragment
        }
    }
}
