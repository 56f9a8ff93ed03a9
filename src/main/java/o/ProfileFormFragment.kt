/*
 * Hosts a profile edit form with first name, last name, email and a phone field that can only be
 * tapped, not typed in, plus update and logout buttons, and passes every edit and request through
 * its presenter. onViewCreated binds the lateinit views, attaches text watchers and click
 * listeners, registers with basePresenter and asks it to load details, so every method that
 * touches a view needs onViewCreated to have run first. The presenter answers through the
 * ProfileFormView methods, such as showEmail or showValidEmail, setNames, setPhoneHints,
 * showProgress and onRequestComplete. Edits come back via FieldTextWatcher into
 * onFieldTextChanged, and the small listener classes at the end route focus, dialog and link
 * events back into the fragment. The navigator's listener on ConfigurationReader.instance is
 * shared state: hideProgress and onRequestComplete point it at goBack, while onStop and goBack
 * clear it.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpTextInputLayout
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.custom.TextInputNoSelection
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/**
 * Base form logic host.
 */
abstract class ProfileFormFragment<P : AccountPresenter> : BaseFragment<P>(), View.OnClickListener,
    FieldTextWatcher.Listener, ProfileFormView {

    /** Email input field. */
    protected lateinit var emailEditText: TextInputEditText

    /**
     * Name inputs. Each gets a FieldTextWatcher in onViewCreated, so every edit reaches
     * onFieldTextChanged.
     */
    protected lateinit var firstNameEditText: TextInputEditText
    protected lateinit var lastNameEditText: TextInputEditText
    /**
     * Layout wrappers that carry the error and helper text for the matching inputs.
     */
    private lateinit var emailLayout: BpTextInputLayout
    private lateinit var firstNameLayout: BpTextInputLayout
    private lateinit var lastNameLayout: BpTextInputLayout
    /**
     * Holds the single tappable link to the privacy statement that onViewCreated builds.
     */
    private lateinit var updateEmailInfo: TextView
    /**
     * Disabled from creation until configurePhoneField or enableForm turns it on.
     */
    protected lateinit var phoneField: BpPhoneNumberField
    private lateinit var phoneText: MaterialTextView
    private lateinit var phoneWarningText: MaterialTextView

    /** Update call-to-action. */
    protected lateinit var updateButton: CustomLoadingButton

    /** Scrollable view. */
    protected lateinit var scrollView: ScrollView

    /** The personal details fields (title, date of birth, address), hidden unless a screen shows them. */
    protected lateinit var formGroup: View

    /** Current phone prefix. */
    private var phonePrefix: String = ""

    /** Current phone number. */
    protected var phoneNumber: String = ""

    /**
     * Set to a fixed title in onResume and passed to the toolbar.
     */
    private var screenTitle: String = ""

    /**
     * Mirrors the last setUserVisibleHint value. onResume reads it to decide whether to send the
     * account details screen view.
     */
    private var isVisibleToUser = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so the value is in place before any view is created.
        screenName = "user_profile_screen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.profile_form_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstNameEditText = view.findViewById(R.id.first_name)
        firstNameLayout = view.findViewById(R.id.change_name_edit_text_layout)
        lastNameEditText = view.findViewById(R.id.last_name)
        lastNameLayout = view.findViewById(R.id.change_last_name_edit_text_layout)
        emailEditText = view.findViewById(R.id.email)
        emailLayout = view.findViewById(R.id.mail_edit_text_layout)

        updateEmailInfo = view.findViewById(R.id.update_email_info)
        phoneField = view.findViewById(R.id.phone_number_edit_text)
        // The phone field starts disabled. configurePhoneField or enableForm are what enable it.
        phoneField.isEnabled = false

        phoneText = view.findViewById(R.id.account_details_update_phone_text)
        phoneWarningText = view.findViewById(R.id.account_details_update_phone_warning)

        updateButton = view.findViewById(R.id.update_account_settings_button)
        scrollView = view.findViewById(R.id.scrollview)
        formGroup = view.findViewById(R.id.form_group)

        firstNameEditText.addTextChangedListener(FieldTextWatcher(firstNameEditText, this))
        lastNameEditText.addTextChangedListener(FieldTextWatcher(lastNameEditText, this))
        updateButton.setOnClickListener(this)
        view.findViewById<View>(R.id.logout_button).setOnClickListener(this)

        // Builds the resend link in its idle state before any presenter callback can switch it to
        // loading.
        updateResendLink(false)

        val message = getString(R.string.changeEmailInfo)
        val linkMessage = SpannableString(message)
        val url = getString(R.string.urlPrivacyStatement)
        val linkSpan = LinkSpan(this, url)
        // The span covers the whole message from index 0 to its length, so a tap anywhere on the
        // text opens the privacy statement.
        linkMessage.setSpan(linkSpan, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        updateEmailInfo.text = linkMessage
        updateEmailInfo.paintFlags = updateEmailInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Without LinkMovementMethod, taps on a TextView are not passed to a ClickableSpan, and
        // LinkSpan.onClick would never run.
        updateEmailInfo.movementMethod = LinkMovementMethod.getInstance()

        // initView registers this view before loadDetails starts, so the loaded details have a
        // view to be delivered to.
        basePresenter.initView(this)
        basePresenter.loadDetails()
    }

    final override fun setEmailResendLoading(resending: Boolean) {
        // additionalView is optional on the email layout. Without it, neither the link nor the
        // progress bar exists and the call does nothing.
        if (emailLayout.additionalView != null) {
            updateResendLink(resending)
            val progress = emailLayout.additionalView!!.findViewById<ProgressBar>(R.id.progress_indicator_resend_email)
            if (resending) {
                progress.visibility = View.VISIBLE
            } else {
                progress.visibility = View.GONE
            }
        }
    }

    final override fun setNames(firstName: String?, lastName: String?) {
        firstNameEditText.setText(firstName)
        lastNameEditText.setText(lastName)
    }

    /**
     * Rebuilds the resend link inside the email layout's additional view. It passes !inProgress as
     * one of LinkifyHelper's flags, so the link is rebuilt with that flag off while a resend runs
     * and on when it ends.
     */
    private fun updateResendLink(inProgress: Boolean) {
        if (emailLayout.additionalView != null) {
            val textView = emailLayout.additionalView!!.findViewById<MaterialTextView>(R.id.link_resend_email)
            // The same id list is used for both the link texts and the linked parts.
            val resendTextIds = arrayListOf(R.string.emailUpdateResend)
            LinkifyHelper.linkify(
                requireContext(),
                textView,
                R.string.emailUpdateResend,
                resendTextIds,
                resendTextIds,
                arrayListOf(
                    ResendLinkConfig(this)
                ),
                true,
                false,
                !inProgress,
                R.color.white,
                R.color.wiseGreen
            )
        }
    }

    /** Asks for the verification email to be sent again. */
    fun onResendEmailClicked() {
        // Locks the email and phone fields and the update button while the resend request runs.
        // enableForm later re-enables only the two fields.
        emailEditText.isEnabled = false
        phoneField.isEnabled = false
        updateButton.isEnabled = false
        setEmailResendLoading(true)
        ToastUtils.showToast(getString(2131887950), requireContext())
        basePresenter.resendVerificationEmail(emailEditText.text!!.toString())
    }

    /**
     * Re-enables the fields locked by onResendEmailClicked and drops email focus. The update
     * button is not re-enabled here.
     */
    final override fun enableForm() {
        emailEditText.isEnabled = true
        phoneField.isEnabled = true
        emailEditText.clearFocus()
        basePresenter.refreshState()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the account tab is selected again each time the form comes back
        // to the foreground.
        LandingAction.select(LandingAction.tabs.ACCOUNT)
        if (isVisibleToUser) {
            Analytics.setScreenName("settings_account_details_screen")
            Analytics.sendScreenView(requireContext())
        }
        // The profile is refreshed on every resume, not only on the first creation.
        basePresenter.refreshProfile(requireContext())
        // Requires the fragment to be attached.
        resources
        screenTitle = "Update profile"
        // ConfigurationReader is created lazily, so every call site checks for null before use.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.setToolbar(screenTitle, R.drawable.ic_back, R.drawable.gradient_background)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // This hint can arrive before the fragment is attached. The context check keeps
        // requireContext from throwing in that case.
        if (isVisibleToUser && context != null) {
            Analytics.setScreenName("settings_account_details_screen")
            Analytics.sendScreenView(requireContext())
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.update_account_settings_button) {
            hideKeyboard()
            // submitEmail is handed to doIfHasInternetConnectivity rather than being called
            // directly.
            doIfHasInternetConnectivity(this::submitEmail)
        } else if (v.id == R.id.logout_button) {
            onLogoutClicked()
        }
    }

    /** Submits an email change. */
    fun submitEmail() {
        basePresenter.submitEmail(emailEditText.text!!.toString(), requireContext())
    }

    /**
     * Each known field saves its text to the presenter under its FieldKey and is then validated.
     * Name fields only need to be non-empty, while email must pass basePresenter.isValidEmail.
     */
    override fun onFieldTextChanged(targetView: View, editable: Editable) {
        if (targetView.id == R.id.first_name) {
            basePresenter.saveField(editable.toString(), FieldKey.FIRST_NAME)
            validateRequired(firstNameLayout, firstNameEditText, getString(R.string.errors_profileFirstNameMissing))
        } else if (targetView.id == R.id.last_name) {
            basePresenter.saveField(editable.toString(), FieldKey.LAST_NAME)
            validateRequired(lastNameLayout, lastNameEditText, getString(R.string.errors_profileLastNameMissing))
        } else if (targetView.id == R.id.email) {
            basePresenter.saveField(editable.toString(), FieldKey.EMAIL)
            applyValidation(emailLayout, editable.toString(), getString(R.string.errors_profileEmailInvalid))
            basePresenter.savedEmail()
            emailLayout.isEndIconVisible = basePresenter.savedEmail() != editable.toString()
        }
        // Runs after every branch, including text from an unknown view id, so the presenter
        // re-evaluates the form after any edit.
        basePresenter.refreshState()
    }

    override fun showProgress() {
        // Presenter callbacks can arrive after the fragment is removed. The isAdded check keeps
        // them from touching a detached UI.
        if (isAdded) {
            updateButton.loading = true
            blockUi(true)
        }
    }

    final override fun onRequestComplete() {
        if (isAdded) {
            updateButton.loading = false
            blockUi(false)
            basePresenter.onUpdateSuccess()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Once a request finishes, the toolbar navigation is pointed at goBack for this
            // fragment.
            ConfigurationReader.instance!!.navigator.setListener { goBack(this) }
        }
    }

    final override fun setUpdateEnabled(enabled: Boolean) {
        updateButton.isEnabled = enabled
    }

    override fun onStop() {
        super.onStop()
        // hideProgress installs the goBack listener, so the null assignment below has to come
        // after it for the listener to end up cleared while stopped.
        hideProgress()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.setListener(null)
    }

    override fun hideProgress() {
        blockUi(false)
        updateButton.loading = false
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.setListener { goBack(this) }
    }

    /**
     * Shows a loaded email that is not confirmed yet. With hasWarning it gets the warning icon and
     * helper text, otherwise the hourglass pending text.
     */
    final override fun showEmail(email: String, hasWarning: Boolean) {
        emailEditText.setText(email)
        basePresenter.setCurrentEmail(email)
        // The text is set before this watcher is attached, so this watcher does not report the
        // loaded value as a user edit.
        emailEditText.addTextChangedListener(FieldTextWatcher(emailEditText, this))
        emailEditText.onFocusChangeListener = EmailFocusListener(this, email, hasWarning)
        if (hasWarning) {
            emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning_dark_gray, 0)
            emailLayout.helperText = getString(2131886766)
        } else {
            showEmailPending()
        }
        emailLayout.isHelperTextEnabled = true
    }

    /**
     * Updates the state shown next to the email.
     *
     * @param originalEmail an original value when the email was loaded.
     * @param hasWarning whether the warning state is shown for the original email.
     * @param hasFocus is email focused now.
     */
    fun updateEmailState(originalEmail: String, hasWarning: Boolean, hasFocus: Boolean) {
        // Clears all icons first. Whichever branch follows then sets the only icon shown.
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (!hasFocus && emailEditText.text!!.toString() == originalEmail) {
            if (hasWarning) {
                emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning_dark_gray, 0)
                emailLayout.helperText = getString(2131886766)
            } else {
                showEmailPending()
            }
            emailLayout.isHelperTextEnabled = true
        } else {
            emailLayout.helperText = null
            emailLayout.isHelperTextEnabled = false
            emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.input_text_layout_enabled_selector_icon, 0)
        }
        // Both validators write the same layout error. applyValidation runs second, so the email
        // format check alone decides the final error state.
        validateRequired(emailLayout, emailEditText, getString(R.string.errors_profileEmailInvalid))
        applyValidation(emailLayout, emailEditText.text!!.toString(), getString(R.string.errors_profileEmailInvalid))
    }

    private fun showEmailPending() {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hour_glass, 0)
        // Formats the pending message with whatever the field holds now. From showEmail, that is
        // the email just loaded.
        emailLayout.helperText = getString(R.string.emailUpdateWaitingForVerificationPattern, emailEditText.text!!.toString())
    }

    /**
     * Shows a confirmed email: a green tick, no helper text, and ValidEmailFocusListener for later
     * focus changes.
     */
    final override fun showValidEmail(email: String) {
        emailEditText.setText(email)
        basePresenter.setCurrentEmail(email)
        emailEditText.addTextChangedListener(FieldTextWatcher(emailEditText, this))
        emailEditText.onFocusChangeListener = ValidEmailFocusListener(this, email)

        emailLayout.helperText = null
        emailLayout.isHelperTextEnabled = false
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0)
    }

    fun onFieldFocusChanged(originalValue: String, hasFocus: Boolean) {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // The tick returns, and the end icon is hidden, only when the field is unfocused and
        // unchanged. Otherwise it stays without any icon.
        if (!hasFocus && emailEditText.text!!.toString() == originalValue) {
            emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0)
            emailLayout.isEndIconVisible = false
        }

        validateRequired(emailLayout, emailEditText, getString(R.string.errors_profileEmailInvalid))
        applyValidation(emailLayout, emailEditText.text!!.toString(), getString(R.string.errors_profileEmailInvalid))
    }

    final override fun onLogoutClicked() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.sessionEvents.dispatch(ClickEvents.Logout)
    }

    private fun applyValidation(target: BpTextInputLayout, value: String, errorText: String) {
        if (!basePresenter.isValidEmail(value)) {
            target.error = errorText
            target.isErrorEnabled = true
        } else {
            target.error = null
            target.isErrorEnabled = false
        }
    }

    final override fun openVerification(email: String?, isSubmitted: Boolean) {
        var email: String? = email
        // A null email falls back to the current text of the email field.
        if (email == null) {
            email = emailEditText.text!!.toString()
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // javaClass.name is the runtime subclass name, for example o.ProfileFormScreen when that
        // screen is the host.
        ConfigurationReader.instance!!.navigator.navigate(
            EventDataVariantSerializer.read(email, false, javaClass.name),
            true,
            false,
            TransitionType.SLIDE_RIGHT,
        )
    }

    override fun setPhoneHints(cachedPrefix: String?, cachedNumber: String?, isNumberSubmitted: Boolean, isNumberVerified: Boolean) {
        var prefix: String? = cachedPrefix
        var number: String? = cachedNumber
        var verified: Boolean = isNumberVerified
        // The prefix and number are shown as hints, not as text. Both inputs are cleared first, so
        // only the hints are visible.
        val display = phoneField.editTextPrefix
        display.text.clear()
        if (PhoneCache.instance == null) {
            PhoneCache.instance = PhoneCache()
        }
        // A phone number in PhoneCache takes priority over the cached number passed in, and is
        // always treated as verified.
        val preValues = PhoneCache.instance!!.cachedPhone
        if (preValues != null) {
            // The first three characters become the prefix and the rest the number. For example,
            // "+447700900123" gives prefix "+44" and number "7700900123", while "12" gives an
            // empty prefix and number "12".
            prefix = if (preValues.length < 3) {
                ""
            } else {
                preValues.substring(0, 3)
            }
            number = if (preValues.length < 3) {
                preValues
            } else {
                preValues.substring(3)
            }
            verified = true
        } else if (cachedNumber != null) {
            prefix = if (cachedNumber.length < 3) {
                ""
            } else {
                cachedNumber.substring(0, 3)
            }
            number = if (cachedNumber.length < 3) {
                cachedNumber
            } else {
                cachedNumber.substring(3)
            }
        }

        // An empty prefix leaves phonePrefix at its previous value. The same holds for phoneNumber
        // below.
        if (!prefix.isNullOrEmpty()) {
            display.hint = prefix
            phonePrefix = prefix
        }
        val phoneEditText = phoneField.editText
        if (phoneEditText != null) {
            phoneEditText.text.clear()
            if (!number.isNullOrEmpty()) {
                phoneEditText.hint = number
                phoneNumber = number
                // An end icon is set only for a submitted, non-empty number: a tick when verified,
                // an hourglass otherwise.
                if (isNumberSubmitted) {
                    if (verified) {
                        phoneField.setEndIconDrawable(R.drawable.ic_green_tick)
                    } else {
                        phoneField.setEndIconDrawable(R.drawable.ic_hour_glass)
                    }
                }
            }
        }
    }

    /**
     * Hands the prefix and number stored by setPhoneHints to the phone updater.
     */
    fun onPhoneFieldTapped() {
        ToastUtils.showToast(getString(R.string.noPhoneAssociatedMessage), requireContext())
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.phoneUpdater.updatePhone(phonePrefix, phoneNumber, true)
    }

    final override fun showGenericError() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val apiClient = ConfigurationReader.instance!!.navigator
        requireContext()
        requireContext()
        apiClient.showMessage("Error", "Sorry, something went wrong. Please try again.")
    }

    final override fun showPhoneResult(isSuccess: Boolean) {
        // The title is set only on success. A failure shows just the error message.
        showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
            if (isSuccess) {
                getString(R.string.phoneUpdateSuccessTitle)
            } else {
                null
            },
            getString(
                if (isSuccess) {
                    R.string.phoneUpdateSuccessMessage
                } else {
                    R.string.phoneUpdateErrorMessage
                },
            ),
            false,
            getString(android.R.string.ok),
        )
    }

    /**
     * The discard button drops the change and leaves the form through goBack. The cancel button
     * puts the loaded email back.
     */
    final override fun showDiscardDialog(originalEmail: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.changeEmailDiscardDialogTitle))
            .setMessage(getString(R.string.changeEmailDiscardDialogMessage))
            .setPositiveButton(
                getString(R.string.changeEmailDiscardDialogButton),
                DiscardConfirmListener(this),
            )
            .setNegativeButton(
                getString(R.string.changeEmailCancelDialogButton),
                DiscardCancelListener(this, originalEmail),
            )
            .create()
            .show()
    }

    /**
     * Restores the email value.
     *
     * @param originalEmail original email.
     * @param dialog a dialog to be dismissed.
     */
    fun resetEmail(originalEmail: String, dialog: DialogInterface) {
        dialog.dismiss()
        // setText fires the email watchers, so restoring the email saves it to the presenter again
        // and re-runs validation.
        emailEditText.setText(originalEmail)
    }

    override fun submitProfile() {
        // Only email, first name and last name come from this form. The six remaining arguments
        // are passed as null.
        basePresenter.saveProfile(
            requireContext(),
            emailEditText.text!!.toString(),
            firstNameEditText.text!!.toString(),
            lastNameEditText.text!!.toString(),
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }

    /**
     * Turns the phone field into a tap target. Both inner inputs lose focusability and keyboard
     * input (TYPE_NULL), and a tap on either calls onPhoneFieldTapped.
     */
    final override fun configurePhoneField() {
        phoneField.setEndIconDrawable(R.drawable.ic_green_tick)
        phoneField.setEndIconTintList(null)
        phoneField.setEndIconTintMode(PorterDuff.Mode.MULTIPLY)
        phoneField.isEnabled = true

        val clickAction = this::onPhoneFieldTapped

        phoneField.findViewById<TextInputNoSelection>(R.id.edit_text_phone_number).isFocusable = false
        phoneField.findViewById<TextInputEditText>(R.id.edit_text_prefix).isFocusable = false

        phoneField.findViewById<TextInputNoSelection>(R.id.edit_text_phone_number).isFocusableInTouchMode = false
        phoneField.findViewById<TextInputEditText>(R.id.edit_text_prefix).isFocusableInTouchMode = false

        phoneField.findViewById<TextInputNoSelection>(R.id.edit_text_phone_number).inputType = InputType.TYPE_NULL
        phoneField.findViewById<TextInputEditText>(R.id.edit_text_prefix).inputType = InputType.TYPE_NULL

        phoneField.findViewById<TextInputEditText>(R.id.edit_text_prefix).setOnClickListener { clickAction() }
        phoneField.findViewById<TextInputNoSelection>(R.id.edit_text_phone_number).setOnClickListener { clickAction() }

        val phoneEditText = phoneField.editText
        resources
        phoneEditText!!.setHintTextColor(-16579837)
        val prefixInput = phoneField.editTextPrefix
        resources
        prefixInput.setHintTextColor(-16579837)
    }

    override fun showEmailUpdated(originalEmail: String) {
    }

    companion object {

        /**
         * Returns the concrete ProfileFormScreen with an empty argument bundle.
         */
        fun newInstance(): ProfileFormScreen {
            val args = Bundle()
            val fragment = ProfileFormScreen()
            fragment.arguments = args
            return fragment
        }

        /**
         * Checks if the field was properly filled.
         *
         * @param target input wrapper.
         * @param editText an input.
         * @param error an error description.
         */
        private fun validateRequired(target: BpTextInputLayout, editText: TextInputEditText, error: String) {
            // Only an empty string fails. Whitespace-only text counts as filled.
            if (editText.text!!.toString().isEmpty()) {
                target.error = error
                target.isErrorEnabled = true
            } else {
                target.error = null
                target.isErrorEnabled = false
            }
        }

        /**
         * The navigator listener is cleared before going back, so the goBack listener set by
         * hideProgress or onRequestComplete is not kept for a fragment being left.
         */
        fun goBack(fragment: ProfileFormFragment<*>) {
            InteractionTracker.track("account_back")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.navigator.setListener(null)
            fragment.requireActivity().onBackPressed()
        }
    }
}

/**
 * The profile form as the More menu opens it (ProfileFormFragment.newInstance), with its presenter.
 */
class ProfileFormScreen : ProfileFormFragment<AccountPresenter>() {

    /**
     * Creates the presenter with requireContext, so it can only run while the fragment is
     * attached.
     */
    override fun getPresenter(): AccountPresenter = AccountPresenterImpl(requireContext(), SchedulerProvider)
}

/**
 * The action of the profile form's resend link (LinkifyHelper hands it the link's text, which it
 * does not need): asks for the verification email again.
 */
class ResendLinkConfig(private val fragment: ProfileFormFragment<*>) : (String) -> Unit {

    /**
     * The link text is not used. Every invocation triggers a resend.
     */
    override fun invoke(link: String) {
        fragment.onResendEmailClicked()
    }
}

/**
 * Focus listener for the email field while the email is not confirmed yet.
 */
class EmailFocusListener(
    private val fragment: ProfileFormFragment<*>,
    private val originalEmail: String,
    private val hasWarning: Boolean,
) : View.OnFocusChangeListener {

    /**
     * Passes the loaded email and warning flag captured by showEmail along with the new focus
     * state.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.updateEmailState(originalEmail, hasWarning, hasFocus)
    }
}

/**
 * The discard dialog's discard button: the email change is dropped and the form is left.
 */
class DiscardConfirmListener(private val fragment: ProfileFormFragment<*>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before leaving, so it is not left showing over the previous
        // screen.
        dialog.dismiss()
        ProfileFormFragment.goBack(fragment)
    }
}

/**
 * The discard dialog's cancel button: the email field gets the email it was loaded with again.
 */
class DiscardCancelListener(
    private val fragment: ProfileFormFragment<*>,
    private val originalEmail: String,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // resetEmail dismisses the dialog itself before restoring the text.
        fragment.resetEmail(originalEmail, dialog)
    }
}
