/*
 * Base screen for entering a phone number. On attach it reads the flow flags, prefix, number and
 * an optional PayPal nonce from its arguments; on view creation it builds the field, toolbar and
 * submit button, then restores or prefills the number. Edits and focus loss on the number and
 * prefix fields go to the presenter, which answers through the PhoneEntryFormListener callbacks:
 * error text, the submit button's enabled and loading states, dialogs, and navigation to
 * VerifyNumberFragment. Watchers and focus listeners are attached in onResume, and focus listeners
 * are removed in onPause. onFieldTextChanged ignores edits while isTextWatcherEnabled is false,
 * which the code uses when it writes into the field itself.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bp.mobile.bpme.commonlibrary.api.communication.BaseCommunicationApi
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpPhoneNumberField
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.braintreepayments.api.PayPalAccountNonce
import o.CompositeGeneratedAdaptersObserver
import app.VerifyNumberFragment

abstract class BasePhoneNumberFragment<P : PhoneEntryPresenter> :
    BaseFragment<P>(),
    PhoneEntryFormListener,
    View.OnFocusChangeListener,
    FieldTextWatcher.Listener {

    // region Members
    protected var host: LandingHost? = null
        private set

    /**
     * Read from the arguments. When true, setUpViews shows the change-number texts, and
     * readArguments picks the update screen name ahead of the PayPal flag.
     */
    @JvmField
    protected var isChangePhoneNumberFlow: Boolean = false

    /**
     * Routes a submit in PhoneSubmitAction to the PayPal request, and sends back navigation to
     * PayPalRegistrationFragment.
     */
    @JvmField
    internal var isFromPayPalRegistration: Boolean = false

    /**
     * Initial text for the number field. A phone on paypalAccountNonce replaces the argument value
     * in readArguments.
     */
    @JvmField
    protected var phoneNumber: String? = null

    /**
     * Stays null only when the fragment has no arguments, and setUpViews then leaves the prefix
     * field as inflated. An empty value becomes +44 there.
     */
    @JvmField
    protected var prefix: String? = null

    /**
     * Supplies the names and email for the PayPal request. If it is null, a PayPal-flow submit
     * sends nothing.
     */
    @JvmField
    internal var paypalAccountNonce: PayPalAccountNonce? = null

    /**
     * Created once in setUpViews for the number field. addInputListeners removes and re-adds it,
     * and onFieldTextChanged does the same around its own setText.
     */
    protected var phoneTextWatcher: FieldTextWatcher? = null

    /**
     * Replaced with a new watcher on each addInputListeners call, after the previous one is
     * removed, so the prefix field carries only one.
     */
    private var prefixTextWatcher: FieldTextWatcher? = null

    // Text change callbacks are ignored while this is false
    protected var isTextWatcherEnabled: Boolean = true

    /**
     * Set when a READ_CONTACTS request is refused, so prefillPhoneNumber takes its else branch
     * instead of asking again.
     */
    protected var isContactsPermissionDenied: Boolean = false
    // ENDREGION

    @JvmField
    internal val changePhoneNumberFlowKey: String = "is_change_phone_number_flow"

    /**
     * The argument keys are instance fields, so newInstance reads them from the fragment it has
     * just created.
     */
    @JvmField
    internal val fromPayPalRegistrationKey: String = "is_from_paypal_registration"

    /**
     * Serves as the argument key and also as the saved-state key that restorePhoneNumber reads.
     */
    @JvmField
    val phoneNumberKey: String = "key_phone_number"

    @JvmField
    internal val prefixKey: String = "key_prefix"

    @JvmField
    internal val payPalNonceKey: String = "key_paypal_nonce"

    /**
     * Matched in onRequestPermissionsResult to recognise the contacts request made by
     * prefillPhoneNumber.
     */
    protected val contactsPermissionRequestCode = 27891

    /**
     * Looks up a view in this fragment's layout.
     */
    internal fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    // region Overrides
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null for a context that is not a LandingHost instead of throwing, so
        // every host call later is skipped.
        host = context as? LandingHost
        // Arguments are read at attach time, before onCreateView and onViewCreated, so setUpViews
        // already sees the flags and initial values.
        readArguments()
    }

    /**
     * Overrides must call super, which fills the flags and initial values. With no arguments,
     * every field keeps its default.
     */
    @CallSuper
    protected open fun readArguments() {
        arguments?.let {
            isChangePhoneNumberFlow = it.getBoolean(changePhoneNumberFlowKey, false)
            isFromPayPalRegistration = it.getBoolean(fromPayPalRegistrationKey, false)
            prefix = it.getString(prefixKey, "")
            phoneNumber = it.getString(phoneNumberKey, "")
            paypalAccountNonce = it.getParcelable(payPalNonceKey)
        }
        // A nonce phone wins over the argument. For example, an argument of 123 and a nonce phone
        // of 456 leave phoneNumber as 456.
        paypalAccountNonce?.phone?.let {
            phoneNumber = it
        }

        // The change flag is tested first, so a bundle with both flags set reports the update
        // screen name.
        screenName = when {
            isChangePhoneNumberFlow -> "update_phone_number_screen"
            isFromPayPalRegistration -> "paypal_registration_add_number_screen"
            else -> "passwordless_send_verification_code_screen"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(2131558536, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the keyboard to show on entry and for the window to resize around it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        basePresenter.initView(this)

        setUpViews()
        // Throws ClassCastException if the activity does not implement BaseCommunicationApi.
        // onHostBackPressed clears this listener before navigating, so it fires at most once until
        // the view is created again.
        val api = requireActivity() as BaseCommunicationApi
        api.setBackPressedListener {
            onHostBackPressed(api, this)
        }

        // Prefill runs only when the restore leaves the number field empty. The base restore also
        // counts text that setUpViews set from the arguments.
        if (!restorePhoneNumber(savedInstanceState)) {
            prefillPhoneNumber()
        }
    }

    @CallSuper
    open fun setUpViews() {
        // Without a LandingHost, the content view and toolbar are skipped. The toolbar title
        // depends on the flow, and its back action goes through handleToolbarBack.
        host?.run {
            addContentView()
            showToolbar(
                requireActivity().getString(
                    if (isChangePhoneNumberFlow) 2131888267 else 2131886247,
                ),
                R.drawable.ic_back,
                R.drawable.gradient_background,
                { handleToolbarBack(this@BasePhoneNumberFragment) },
                0,
            )
        }

        setUpClickListeners()

        findViewById<BpPhoneNumberField>(R.id.phone_number_field).run {
            // A null prefix leaves the prefix field untouched, while an empty one defaults to +44.
            this@BasePhoneNumberFragment.prefix?.let {
                if (it.isNotEmpty()) {
                    editTextPrefix.setText(it)
                } else {
                    requireContext()
                    editTextPrefix.setText("+44")
                }
            }
            // The watcher is created after this setText and only attached in addInputListeners, so
            // this initial text does not reach onFieldTextChanged.
            editText?.setText(this@BasePhoneNumberFragment.phoneNumber ?: "")

            phoneTextWatcher = editText?.let { FieldTextWatcher(it, this@BasePhoneNumberFragment) }
        }

        // In the change flow: show the extra group, centre the explanation, hide the label with
        // INVISIBLE (which keeps its space), and relabel the button.
        if (isChangePhoneNumberFlow) {
            findViewById<Group>(R.id.change_phone_number_group).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.text_view_explanation).apply {
                text = getString(2131888265)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            findViewById<AppCompatTextView>(R.id.phone_number_label).visibility = View.INVISIBLE
            findViewById<CustomLoadingButton>(R.id.button_add_phone).apply {
                buttonText = getString(2131888262)
                buttonName = getString(2131888257)
            }
            findViewById<AppCompatTextView>(R.id.text_view_copy).apply {
                text = getString(2131888260)
            }
        }
    }

    @CallSuper
    open fun setUpClickListeners() {
        // The click reaches onAddPhoneClicked through PhoneAddClickListener. That method wraps the
        // submit in doIfHasInternetConnectivity and hides the keyboard.
        findViewById<CustomLoadingButton>(R.id.button_add_phone).setOnClickListener(
            PhoneAddClickListener(this)
        )
    }

    /**
     * Handles the toolbar back action.
     */
    @CallSuper
    protected open fun onToolbarBackClicked() {
        // Logs an event named by a string resource, then leaves through the same navigateBack used
        // by the hardware back press.
        val message = getString(2131886324)
        EventLogger.logEvent(message, requireContext())
        navigateBack()
    }

    @CallSuper
    protected open fun navigateBack() {
        // Tries three exits in order. A ReturnTargetFragment in the back stack hands off to the
        // configured navigator. Otherwise, if the entry screen is in the stack, it is popped.
        // Otherwise the PayPal flow goes to PayPalRegistrationFragment, and any other flow defers
        // to the activity's back press.
        val activity = requireActivity()
        val api = activity as BaseCommunicationApi
        if (api.isInBackStack(ReturnTargetFragment::class.java.name)) {
            ConfigurationReader.instance.navigator.navigate(activity, AnimationType.NONE)
            return
        }

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // POP_BACK_STACK_INCLUSIVE also removes the entry screen's own transaction, not only the
        // ones above it.
        if (api.isInBackStack(ConfigurationReader.instance.navigation.entryScreenName())) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            activity.supportFragmentManager.popBackStack(
                ConfigurationReader.instance.navigation.entryScreenName(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE,
            )
            return
        }

        if (isFromPayPalRegistration) {
            host?.navigateTo(
                PayPalRegistrationFragment.newInstance(),
                false,
                true,
            )
        } else {
            activity.onBackPressed()
        }
    }

    @VisibleForTesting
    open fun getCountryCode(): String {
        // Returns a fixed string resource here. PhoneNumberFragment overrides this to read the
        // prefix field.
        return getString(2131887921)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Listeners are attached on every resume, so addInputListeners has to stay repeatable.
        addInputListeners()
    }

    @CallSuper
    protected open fun addInputListeners() {
        //Add listener for phone number editText
        val phoneEditText = findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText
        phoneEditText?.run {
            // Removing before adding keeps exactly one phone watcher across repeated resumes.
            removeTextChangedListener(phoneTextWatcher)
            addTextChangedListener(phoneTextWatcher)
            AccessibilityHelper.setupAccessibility(
                this,
                requireContext(),
                this@BasePhoneNumberFragment.findViewById<BpPhoneNumberField>(R.id.phone_number_field),
            )
            // Existing text goes to the presenter at once, so the validation state matches
            // restored or prefilled text without waiting for an edit.
            if (this.text.toString().isNotEmpty()) {
                basePresenter.onPhoneNumberChanged(this.text.toString())
            }
        }
        // Add listener for country code text
        val prefixEditText = findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix
        prefixEditText.run {
            prefixTextWatcher?.let { removeTextChangedListener(it) }
            val prefixWatcher = FieldTextWatcher(this, this@BasePhoneNumberFragment)
            prefixTextWatcher = prefixWatcher
            addTextChangedListener(prefixWatcher)
            AccessibilityHelper.setupAccessibility(
                this,
                requireContext(),
                this@BasePhoneNumberFragment.findViewById<BpPhoneNumberField>(R.id.phone_number_field),
            )
            if (this.text.toString().isNotEmpty()) {
                basePresenter.onCountryCodeChanged(this.text.toString())
            }
        }

        // These focus listeners are cleared in onPause, so blur callbacks only arrive while the
        // fragment is resumed.
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.onFocusChangeListener =
            this
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.onFocusChangeListener =
            this
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        removeFocusListeners()
    }

    /**
     * Removes the focus listeners from the phone number and country code fields.
     */
    @CallSuper
    protected open fun removeFocusListeners() {
        // Removes listener from phone number editText
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.onFocusChangeListener =
            null

        // Removes listener from country code text
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.onFocusChangeListener =
            null
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only losing focus triggers a presenter call. The view id decides which field's text is
        // sent.
        if (hasFocus) {
            return
        }

        when (v.id) {
            R.id.edit_text_phone_number -> {
                basePresenter.onPhoneNumberChanged(
                    findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.text.toString(),
                )
            }

            R.id.edit_text_prefix -> {
                val countryCode =
                    findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.text.toString()
                basePresenter.onCountryCodeChanged(countryCode)
            }
        }
    }

    @CallSuper
    override fun onFieldTextChanged(view: View, editable: Editable) {
        if (!isTextWatcherEnabled) {
            return
        }
        when (view.id) {
            R.id.edit_text_phone_number -> {
                findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.run {
                    // The watcher is detached around setText and re-added afterwards, because
                    // setText fires watchers and would call back into this method. The cursor is
                    // also moved to the end.
                    removeTextChangedListener(phoneTextWatcher)

                    val phoneNumber = text.toString()
                    setText(phoneNumber)
                    setSelection(text.length) // set the cursor to the end

                    addTextChangedListener(phoneTextWatcher)
                }

                // The length becomes 14 if a 0 appears anywhere in the text and 13 otherwise. For
                // example, 7712345678 gives 13 and 07712345678 gives 14.
                findViewById<BpPhoneNumberField>(R.id.phone_number_field).length =
                    if (editable.toString()
                            .contains("0")
                    ) resources.run { 14 }
                    else resources.run { 13 }
                basePresenter.run {
                    onPhoneNumberChanged(
                        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.text.toString(),
                    )
                }
            }

            R.id.edit_text_prefix -> {
                basePresenter.onCountryCodeChanged(
                    findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.text.toString(),
                )
                // A prefix containing + gets prefixLength 4, and one without + gets 3. For
                // example, +44 gives 4 and 44 gives 3.
                if (findViewById<BpPhoneNumberField>(R.id.phone_number_field).editTextPrefix.text.toString()
                        .contains("+")
                ) {
                    findViewById<BpPhoneNumberField>(R.id.phone_number_field).prefixLength =
                        resources.run { 4 }
                } else {
                    findViewById<BpPhoneNumberField>(R.id.phone_number_field).prefixLength =
                        resources.run { 3 }
                }
            }
        }
    }
    // endregion

    // region PhoneEntryFormListener
    override fun setPhoneNumberFormatValid(isValid: Boolean) {
        // A format error shows only the text, with no icon. setPhoneNumberValid below adds the
        // error icon. Both clear the error when the value is valid.
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).run {
            isErrorEnabled = !isValid
            error = if (isValid) null else getString(2131887017)
            errorIconDrawable = null
        }
    }

    override fun setPhoneNumberValid(isValid: Boolean) {
        findViewById<BpPhoneNumberField>(R.id.phone_number_field).run {
            isErrorEnabled = !isValid
            error = if (isValid) null else getString(2131887922)
            errorIconDrawable = if (isValid) null
            else CompositeGeneratedAdaptersObserver.getDrawable(requireContext(), R.drawable.ic_textfield_error)
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Enable requests are dropped while the button shows loading, so a running request keeps
        // its state.
        if (!findViewById<CustomLoadingButton>(R.id.button_add_phone).loading) {
            findViewById<CustomLoadingButton>(R.id.button_add_phone).isEnabled = enabled
        }
    }

    override fun setSubmitLoading(isLoading: Boolean) {
        findViewById<CustomLoadingButton>(R.id.button_add_phone).loading = isLoading
    }

    override fun showNumberErrorDialog(isChinaFlow: Boolean) {
        // The China flag only swaps the title and message resources. The positive button text is
        // the same for both.
        showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
            getString(if (isChinaFlow) 2131887405 else 2131886762),
            getString(if (isChinaFlow) 2131887404 else 2131886893),
            false,
            getString(2131887379),
        )
    }

    override fun showChangeNumberErrorDialog() {
        showSimpleDialogWithDismissOnPositiveButtonNoncancelable(
            getString(2131887405),
            getString(2131887403),
            false,
            getString(2131887379),
        )
    }

    override fun openVerificationScreen(
        otp: String,
        phoneNumber: String,
        isPayPalFlow: Boolean,
        firstName: String,
        lastName: String,
        confirmToken: String,
        email: String,
    ) {
        // The PayPal flow passes the names, confirm token and email to the full verifier. The
        // other flow passes only the number, the code and the change-number flag.
        val fragment: VerifyNumberFragment = if (isPayPalFlow) {
            VerifyNumberFragment.newInstanceFull(
                phoneNumber,
                otp,
                firstName,
                lastName,
                confirmToken,
                false,
                "",
                email,
                true,
            )
        } else {
            VerifyNumberFragment.newPasswordlessInstance(
                phoneNumber,
                otp,
                isChangePhoneNumberFlow,
            )
        }
        host?.navigateTo(fragment as Fragment, true, false)
    }
    // endregion

    open fun restorePhoneNumber(savedInstanceState: Bundle?): Boolean {
        // When saved state exists, the field is overwritten with the saved number, and a missing
        // value clears it. The result is true whenever the field ends up non-empty.
        savedInstanceState?.run {
            findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.setText(
                getString(phoneNumberKey),
            )
        }
        return !findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.text.isNullOrEmpty()
    }

    @VisibleForTesting
    protected open fun prefillPhoneNumber() {
        // Requests READ_CONTACTS only when it is neither granted nor refused earlier, and the
        // answer arrives in onRequestPermissionsResult. The else branch fills the field with the
        // watcher gate closed, so the fill is not treated as an edit. activity!! throws if the
        // fragment is detached.
        if (!DeviceUtils.hasPermission(
                activity!!,
                Manifest.permission.READ_CONTACTS,
            ) && !isContactsPermissionDenied
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), contactsPermissionRequestCode)
        } else {
            isTextWatcherEnabled = false
            val phoneNumberFromHost = DeviceUtils.getPhoneNumber(requireContext())
            // An empty device number leaves the field as it is.
            if (phoneNumberFromHost.isNotEmpty()) {
                findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.setText(
                    phoneNumberFromHost,
                )
            }
            isTextWatcherEnabled = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For each READ_CONTACTS entry, the first grant result decides the outcome. A grant fills
        // the field with the gate closed, and a refusal marks the permission denied so that
        // prefill stops asking.
        if (requestCode == contactsPermissionRequestCode) {
            for (permission in permissions) {
                if (permission == Manifest.permission.READ_CONTACTS) {
                    if (!grantResults.isEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        isTextWatcherEnabled = false
                        findViewById<BpPhoneNumberField>(R.id.phone_number_field).editText?.setText(
                            DeviceUtils.getPhoneNumber(requireContext()),
                        )
                        isTextWatcherEnabled = true
                        isContactsPermissionDenied = false
                    } else {
                        isContactsPermissionDenied = true
                    }
                }
            }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the back listener through host, so nothing is cleared when host is null.
        host?.setBackPressedListener(null)
        hideKeyboard()
    }

    companion object {
        /**
         * Always builds a PhoneNumberFragment. A null prefix or number is stored as null and read
         * back as an empty string by readArguments.
         */
        fun newInstance(
            prefix: String? = null,
            phoneNumber: String? = null,
            isChangePhoneNumberFlow: Boolean = false,
            isFromPayPalRegistration: Boolean = false,
            paypalAccountNonce: PayPalAccountNonce? = null,
        ): PhoneNumberFragment {
            val fragment = PhoneNumberFragment()
            val bundle = Bundle()
            bundle.putString(fragment.prefixKey, prefix)
            bundle.putString(fragment.phoneNumberKey, phoneNumber)
            bundle.putBoolean(fragment.changePhoneNumberFlowKey, isChangePhoneNumberFlow)
            bundle.putBoolean(fragment.fromPayPalRegistrationKey, isFromPayPalRegistration)
            bundle.putParcelable(fragment.payPalNonceKey, paypalAccountNonce)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun handleToolbarBack(fragment: BasePhoneNumberFragment<*>) {
            fragment.onToolbarBackClicked()
        }

        @JvmStatic
        fun onAddPhoneClicked(fragment: BasePhoneNumberFragment<*>) {
            // The submit runs through doIfHasInternetConnectivity, and the keyboard is hidden
            // straight after that call.
            fragment.doIfHasInternetConnectivity(PhoneSubmitAction(fragment))
            fragment.hideKeyboard()
        }

        @JvmStatic
        fun onHostBackPressed(
            api: BaseCommunicationApi,
            fragment: BasePhoneNumberFragment<*>
        ) {
            // Cleared before navigating, so the listener runs once until onViewCreated sets it
            // again.
            api.setBackPressedListener(null)
            fragment.navigateBack()
        }

        @JvmStatic
        fun presenterOf(fragment: BasePhoneNumberFragment<*>): PhoneEntryPresenter {
            // Gives PhoneSubmitAction access to the fragment's presenter.
            return fragment.basePresenter
        }
    }
}
