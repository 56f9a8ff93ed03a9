package o

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Fragment that shows the referral code page, where the user can enter a referral code
 * or continue without one.
 */
class ReferralCodeFragment : BaseFragment(), ReferralCodeView, View.OnClickListener,
    View.OnFocusChangeListener, FieldTextWatcher.Listener {

    protected var activityCallback: LandingHost? = null
    private var isRetryFlow: Boolean = false
    private var fieldTextWatcher: FieldTextWatcher? = null

    /**
     * Each read builds a new presenter and repository, and needs the fragment attached because
     * requireContext throws otherwise.
     */
    override fun getPresenter(): BasePresenter = SurveyPresenter(requireContext(), app.DefaultEnrolmentActions(requireContext()),
            SchedulerProvider.getInstance())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host is not a LandingHost, and openNextScreen then does nothing.
        activityCallback = context as? LandingHost
        // Arguments are read here too, since onCreateView runs after onAttach
        isRetryFlow = arguments?.getBoolean("is_retry_referral_code_flow", false) ?: false
        // The retry flow is reported as a separate analytics screen.
        val screenName = if (isRetryFlow) {
            "retry_referral_code_screen"
        } else {
            "referral_code_screen"
        }
        this.screenName = screenName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The key must match the one written in newInstance, or the flag falls back to false.
        isRetryFlow = arguments?.getBoolean("is_retry_referral_code_flow", false) ?: false
        return inflater.inflate(2131558591, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as SurveySubmitMessageState).initView(this)
        (getActivity() as? LandingHost)?.addContentView()
        (getActivity() as? LandingHost)?.let {
            requireActivity()
            // The close icon runs showRetry, which logs an event and continues without a code.
            it.setupToolbar("Register",
                R.drawable.ic_close, R.drawable.gradient_background,
                { showRetry(this) }, 0)
        }

        // The retry flow swaps the header and skip texts and hides the progress bar, since it is
        // not a registration step.
        if (isRetryFlow) {
            requireView().findViewById<TextView>(R.id.header_description).setText(getString(2131887955))
            requireView().findViewById<TextView>(R.id.continue_without_pc).setText(getString(2131887467))
            requireView().findViewById<ProgressBar>(R.id.registration_progress_bar).setVisibility(
                View.GONE)
        } else {
            val registrationStep = ReferralCodeStep()
            val currentStep = registrationStep.stepName
            // With 4 steps and this one at index 1, progress is (1 + 1) / 4 * 100 = 50. If the
            // step name is missing from the list, indexOf gives -1 and progress is 0.
            val steps = registrationStep.getStepNames(requireContext())
            // Percentage of the registration steps done up to and including this one
            val progress = ((steps.indexOf(currentStep) + 1).toFloat() / steps.size * 100f).toInt()
            requireView().findViewById<ProgressBar>(R.id.registration_progress_bar).setProgress(progress)
        }

        requireView().findViewById<CustomLoadingButton>(R.id.confirm_button)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.continue_without_pc)
            .setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.referral_edit_text).requestFocus()
        showKeyboard()
    }

    override fun onResume() {
        super.onResume()
        val editText = requireView().findViewById<TextInputEditText>(R.id.referral_edit_text)
        fieldTextWatcher?.let { editText.removeTextChangedListener(it) }
        fieldTextWatcher = FieldTextWatcher(editText, this)
        editText.addTextChangedListener(fieldTextWatcher)
        requireView().findViewById<TextInputEditText>(R.id.referral_edit_text).setOnFocusChangeListener(this)
        AccessibilityHelper.setupAccessibility(editText, requireContext(), requireView()
            .findViewById<TextInputLayout>(R.id.referral_edit_text_layout))
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard opened in onViewCreated once the fragment is no longer in front.
        hideKeyboardForView(requireView(), requireActivity())
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm_button -> {
                // Both actions run only with connectivity; offline taps are passed to
                // doIfHasInternetConnectivity and the presenter is not called.
                doIfHasInternetConnectivity {
                    (basePresenter as SurveySubmitMessageState).setActive(
                        isRetryFlow,
                        requireView().findViewById<TextInputEditText>(R.id.referral_edit_text).text.toString()
                    )
                }
            }
            R.id.continue_without_pc -> {
                doIfHasInternetConnectivity {
                    (basePresenter as SurveySubmitMessageState).setActive(isRetryFlow)
                }
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Validation runs on focus loss only; gaining focus is ignored.
        if (hasFocus) {
            return
        }
        when (view.id) {
            R.id.referral_edit_text -> {
                (basePresenter as SurveySubmitMessageState).write(requireView().findViewById<TextInputEditText>(
                    R.id.referral_edit_text).text.toString())
            }
        }
    }

    /**
     * Also validates on every edit, so the error state tracks typing as well as focus loss.
     */
    override fun onFieldTextChanged(view: View, text: Editable) {
        when (view.id) {
            R.id.referral_edit_text -> {
                (basePresenter as SurveySubmitMessageState).write(requireView().findViewById<TextInputEditText>(
                    R.id.referral_edit_text).text.toString())
            }
        }
    }

    override fun showCodeValidity(isValidCode: Boolean) {
        val editTextLayout: TextInputLayout = requireView().findViewById(R.id.referral_edit_text_layout)
        // An invalid code shows error text and icon and hides the description; a valid one clears
        // both and shows it.
        editTextLayout.error = if (isValidCode) null else getString(2131887904)
        editTextLayout.isErrorEnabled = isValidCode.not()
        editTextLayout.errorIconDrawable = if (isValidCode.not()) CompositeGeneratedAdaptersObserver.getDrawable(
            requireContext(), R.drawable.ic_textfield_error
        ) else null
        requireView().findViewById<TextView>(R.id.referal_description)
            .visibility = if (isValidCode) View.VISIBLE else View.GONE
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_button).isEnabled = enabled
    }

    override fun showGenericError() {
        // Shows nothing when the fragment is detached from its activity.
        getActivity()?.getString(android.R.string.ok)?.let {
            showSimpleDialogWithDismissOnPositiveButton(
                "Error",
                "Sorry, something went wrong. Please try again.",
                it
            )
        }
    }

    override fun openNextScreen() {
        val nextFragment = NextFragmentFactory.create()
        val shouldAnimate = false
        val shouldWrapContent = true
        val animation = TransitionAnimation.SLIDE_RIGHT
        // Does nothing when the host is not a LandingHost.
        activityCallback?.showFragmentWithTransition(nextFragment, shouldAnimate, shouldWrapContent, animation)
    }

    override fun launchFromConfiguration() {
        // The shared reader is created on first use and reused afterwards.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.getScreenLauncher().launch(context)
    }

    override fun showInfoDialog() {
        showSimpleDialogWithDismissOnPositiveButton(
            getString(2131887828),
            getString(2131887827),
            getString(2131887379)
        )
    }

    override fun clearCode() {
        requireView().findViewById<TextInputEditText>(R.id.referral_edit_text).text?.clear()
    }

    override fun showProgress() {
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_button).loading = true
    }

    override fun hideProgress() {
        requireView().findViewById<CustomLoadingButton>(R.id.confirm_button).loading = false
    }

    companion object {

        /**
         * Creates the fragment with the retry flag stored in its arguments.
         *
         * @param isRetryFlow identify if the flow that launch the referral code page is the retry flow.
         */
        fun newInstance(isRetryFlow: Boolean): ReferralCodeFragment {
            val bundle = Bundle().apply {
                // Same key that onAttach and onCreateView read back.
                this.putBoolean("is_retry_referral_code_flow", isRetryFlow)
            }
            return ReferralCodeFragment().apply { arguments = bundle }
        }

        @JvmStatic
        fun showRetry(fragment: ReferralCodeFragment) {
            // The event is logged before the connectivity check, so it is recorded even when
            // offline.
            val eventName = fragment.getString(2131886482)
            app.EventLogger.logEvent(eventName, fragment.requireContext())
            fragment.doIfHasInternetConnectivity {
                (fragment.basePresenter as SurveySubmitMessageState).setActive(fragment.isRetryFlow)
            }
        }
    }
}

object RegistrationEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(event: Any): Boolean {
        // Keeps every enrolment event except LOADING_STATUS_ON_EVENT; a
        // non-RivendellEnrolmentEvent argument throws ClassCastException.
        return event as RivendellEnrolmentEvent != RivendellEnrolmentEvent.LOADING_STATUS_ON_EVENT
    }
}
