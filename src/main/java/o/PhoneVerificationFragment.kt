/*
 * A two-step phone verification screen built on a single layout: first the user enters a mobile
 * number, then a 4-digit code. The two steps are swapped by hiding and showing views in the same
 * layout. showPhoneNumberScreen starts each visit, and the presenter's showVerificationCodeScreen
 * callback switches to the code step. The presenter is driven through text watchers and button
 * clicks (requestCode, submitNumber) and reports back through the PhoneView overrides. The host
 * activity must be a LandingHost, because the toolbar, back handling and navigation all cast
 * activity or the stored activityRef to that type.
 */
package o

import androidx.core.content.ContextCompat as DrawableLoader
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.appsflyer.R.id.action_text
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton
import com.bp.mobile.bpme.registrationlibrary.view.PinEditText
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Subclasses supply the concrete presenter type. Every view is looked up again through
 * requireView() on each use, so most methods here must only run while the fragment has a view.
 */
abstract class PhoneVerificationFragment<P : PhonePresenter> : BaseFragment<P>(), PhoneView {
    /**
     * Set only when the PIN field reports exactly 4 characters. It is read by the Verify click,
     * which can only fire after this assignment, because the button starts disabled and only the
     * same listener enables it.
     */
    private lateinit var enteredPin: String
    /**
     * Read from the arguments in onCreateView, defaulting to true when absent. navigateToNext
     * checks it to decide whether the wallet route can run.
     */
    private var isNewUserWithoutWallet = false
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so results of other
     * requests are ignored here.
     */
    private val permissionRequestCode = 15
    @JvmField
    var phoneNumber = ""
    /**
     * Attached only on the number step. Each edit passes the full current text to the presenter
     * twice, through onTextChanged and then onNumberEntered, so the presenter can validate and
     * toggle the continue button.
     */
    protected var phoneTextWatcher: TextWatcher = ViewTextWatcher(
        { requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text) },
        object : ViewTextWatcher.Listener {
            override fun onTextChanged(view: View, editable: Editable) {
                val presenter = basePresenter
                presenter.onTextChanged(editable.toString())
                presenter.onNumberEntered(editable.toString())
            }
        })

    /**
     * Enables continue only when the field holds exactly 4 characters, for example "123" disables
     * it and "1234" enables it. It is removed before it is added, so repeated screen switches
     * never stack copies.
     */
    private val codeTextWatcher: TextWatcher = ViewTextWatcher(
        { requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text) },
        object : ViewTextWatcher.Listener {
            override fun onTextChanged(view: View, editable: Editable) {
                requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = editable.length == 4
            }
        })

    /**
     * Returns its input unchanged, so the stored and requested number is exactly the field text.
     */
    fun normalize(number: String): String = number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the mode is already set when the number field first
        // takes focus.
        requireActivity().window.setSoftInputMode(20)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the context is not a LandingHost, the safe cast yields null and addContentView is
        // skipped rather than throwing.
        val view = inflater.inflate(2131558613, container, false)
        (context as? LandingHost)?.addContentView()
        // When the argument is missing, the user is treated as new and without a wallet, which
        // skips the wallet route in navigateToNext.
        isNewUserWithoutWallet = requireArguments().getBoolean("is_new_user_without_wallet", true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The PIN field stays hidden until the code step makes it visible.
        requireView().findViewById<PinEditText>(R.id.txt_pin_entry).visibility = View.GONE
        requireView().findViewById<PinEditText>(R.id.txt_pin_entry).setOnPinEnteredListener(object : PinEditText.PinListener {
            override fun onPinEntered(pin: CharSequence?) {
                // Shorter partial entries neither store a PIN nor enable continue.
                if (pin.toString().length == 4) {
                    enteredPin = pin.toString()
                    requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = true
                }
            }

            // Clearing the PIN disables continue, so Verify cannot resend a stale enteredPin after
            // the user erases it.
            override fun onPinCleared() {
                requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = false
            }
        })
        // Every new view begins on the number step, whatever state the fragment had before.
        showPhoneNumberScreen()
    }

    /**
     * Sets the close-style toolbar used on the number step. Its click tracks an event, resets the
     * fragment factory, pops the back stack only while attached, hides the keyboard, and then
     * shows the fragment the factory creates, sliding right.
     */
    private fun setupActionBar() {
        val landingHost = activity!! as LandingHost
        requireActivity()
        landingHost.showToolbar("Register", R.drawable.ic_close, R.drawable.gradient_background, View.OnClickListener {
            AnalyticsTracker.trackEvent(getString(2131886324), requireContext())
            // The shared instance is recreated if null before every access, so each read of
            // fragmentFactory works on a non-null instance.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.fragmentFactory.reset()
            if (isAdded) {
                parentFragmentManager.popBackStack(null, 0)
            }
            hideKeyboard()
            val host = activity!! as LandingHost
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            host.showFragmentWithTransition(ConfigurationReader.instance.fragmentFactory.createFragment(), true, false, TransitionType.SLIDE_RIGHT)
        }, 0)
        // The options menu is turned off on the number step. showVerificationCodeScreen turns it
        // on, so the close menu item only appears on the code step.
        setHasOptionsMenu(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(2131623940, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reachable only on the code step, since the menu is enabled only there. Other items go to
        // the superclass.
        if (item.itemId == R.id.menu_action_close_screen) {
            AnalyticsTracker.trackEvent(getString(2131886482), requireContext())
            val landingHost = activity!! as LandingHost
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            landingHost.showFragmentWithTransition(ConfigurationReader.instance.fragmentFactory.createFragment(), true, false, TransitionType.SLIDE_RIGHT)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the presenter once a code has been requested. It hides the number widgets, shows
     * the PIN field, and rewires the continue button from Send to Verify.
     */
    final override fun showVerificationCodeScreen() {
        AnalyticsTracker.trackScreen("verify_code_screen")
        AnalyticsTracker.init(requireContext())
        val topTitle = requireView().findViewById<TextView>(R.id.top_title)
        requireActivity()
        topTitle.text = "Verification code"
        requireView().findViewById<ImageView>(R.id.ic_mobile_icon).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.enter_number_prefix_edit_text_layout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.phone_info_text_view).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.verification_code_title).text = getString(2131888285)
        val textInputEditText = requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text)
        textInputEditText.hint = "1234"
        // Removing before adding keeps exactly one codeTextWatcher attached, even when this method
        // runs again after Resend.
        textInputEditText.removeTextChangedListener(codeTextWatcher)
        textInputEditText.addTextChangedListener(codeTextWatcher)
        textInputEditText.visibility = View.GONE
        val resendButton = requireView().findViewById<AppCenterEventButton>(action_text)
        resendButton.visibility = View.VISIBLE
        resendButton.gravity = 8388611
        // Resend empties the PIN field (which fires onPinCleared and disables continue) and
        // requests a new code for the stored phoneNumber, not for the current field text.
        resendButton.setOnClickListener {
            requireView().findViewById<PinEditText>(R.id.txt_pin_entry).setText("")
            doIfHasInternetConnectivity {
                basePresenter.requestCode(phoneNumber, "+40")
            }
        }
        val customLoadingButton = requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button)
        // Stays disabled until the PIN listener sees 4 characters.
        customLoadingButton.isEnabled = false
        requireActivity()
        customLoadingButton.buttonText = "Verify"
        customLoadingButton.setOnClickListener {
            hideKeyboard()
            doIfHasInternetConnectivity {
                // Sends the number stored at Send time together with the PIN captured by the PIN
                // listener.
                basePresenter.submitNumber(phoneNumber, "+40", enteredPin)
            }
        }
        val pinEditText = requireView().findViewById<PinEditText>(R.id.txt_pin_entry)
        pinEditText.visibility = View.VISIBLE
        pinEditText.requestFocus()
        pinEditText.setText("")
        val inputMethodManager = context?.getSystemService("input_method") as InputMethodManager?
        inputMethodManager?.toggleSoftInput(1, 0)
        val landingHost = activity!! as LandingHost
        requireActivity()
        // The toolbar back icon and the host back handler set below both return to the number step
        // instead of leaving the fragment.
        landingHost.showToolbar("Register", R.drawable.ic_back, R.drawable.gradient_background, View.OnClickListener {
            AnalyticsTracker.trackEvent(getString(2131886324), requireContext())
            hideKeyboard()
            showPhoneNumberScreen()
        }, 0)
        // Shows the close menu handled in onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity!! as LandingHost).setBackHandler {
            showPhoneNumberScreen()
        }
        val progressBar = requireView().findViewById<ProgressBar>(R.id.registration_progress_bar)
        progressBar.progress = ProgressCalculator().codeStepProgress(requireContext())
    }

    /**
     * Resets every widget to the number step. It is used on first view, on back from the code
     * step, and from the code-step toolbar.
     */
    private fun showPhoneNumberScreen() {
        AnalyticsTracker.trackScreen("send_verification_code_screen")
        AnalyticsTracker.init(requireContext())
        val topTitle = requireView().findViewById<TextView>(R.id.top_title)
        requireActivity()
        topTitle.text = "Mobile number"
        requireView().findViewById<ImageView>(R.id.ic_mobile_icon).visibility = View.GONE
        requireView().findViewById<TextInputLayout>(R.id.enter_number_prefix_edit_text_layout).visibility = View.VISIBLE
        val emailInfo = requireView().findViewById<TextView>(R.id.email_info_text_view)
        requireActivity()
        emailInfo.text = "Please enter a valid Australian mobile number, so that we can verify your phone."
        requireView().findViewById<AppCenterEventButton>(action_text).visibility = View.GONE
        requireView().findViewById<PinEditText>(R.id.txt_pin_entry).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.phone_info_text_view).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.verification_code_title).text = getString(2131887211)
        val presenter = basePresenter
        // The presenter is primed with whatever text the field holds before phoneNumber is written
        // back below, so the continue state reflects the field on return.
        presenter.onScreenShown()
        presenter.onTextChanged(requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).text.toString())
        presenter.onNumberEntered(requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).text.toString())
        val customLoadingButton = requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button)
        requireActivity()
        customLoadingButton.buttonText = "Send verification code"
        // Send clears any error shown, stores the field text in phoneNumber, and asks the
        // presenter for a code. The presenter's reply decides whether the code step appears.
        customLoadingButton.setOnClickListener {
            hideKeyboard()
            doIfHasInternetConnectivity {
                clearError()
                phoneNumber = normalize(requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).text.toString())
                basePresenter.requestCode(normalize(requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).text.toString()), "+40")
            }
        }
        val textInputEditText = requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text)
        textInputEditText.requestFocus()
        textInputEditText.visibility = View.VISIBLE
        // Both watchers are detached before the stored number is written back, so that write
        // reaches neither the presenter nor the 4-character rule. phoneTextWatcher is attached
        // only afterwards.
        textInputEditText.removeTextChangedListener(codeTextWatcher)
        textInputEditText.removeTextChangedListener(phoneTextWatcher)
        textInputEditText.setText(phoneNumber)
        textInputEditText.hint = "400000000"
        textInputEditText.addTextChangedListener(phoneTextWatcher)
        // setupActionBar sets the close toolbar and turns the options menu off. The back handler
        // then only resets the fragment factory.
        setupActionBar()
        (activity!! as LandingHost).setBackHandler {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.fragmentFactory.reset()
        }
        util.KeyboardUtils.hideKeyboard(requireActivity())
        // These resource strings replace the title and info texts assigned earlier in this method.
        requireView().findViewById<TextView>(R.id.top_title).text = getString(2131886738)
        requireView().findViewById<TextView>(R.id.email_info_text_view).text = getString(2131886736)
        val progressBar = requireView().findViewById<ProgressBar>(R.id.registration_progress_bar)
        progressBar.progress = ProgressCalculator().numberStepProgress(requireContext())
        // Runs last, so a number read from the device overwrites the restored phoneNumber, with
        // phoneTextWatcher already attached to pass it to the presenter.
        prefillPhoneNumber()
    }

    // Below API level 30 the number field is filled from the device, asking for the phone state permission first.
    private fun prefillPhoneNumber() {
        if (Build.VERSION.SDK_INT < 30) {
            if (!DeviceUtils.hasPermission(activity!!, "android.permission.READ_PHONE_STATE")) {
                // Returns without filling the field. The fill happens in
                // onRequestPermissionsResult once the user answers.
                requestPermissions(arrayOf("android.permission.READ_PHONE_STATE"), permissionRequestCode)
                return
            }
            requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).setText(DeviceUtils.getPhoneNumber(requireContext()))
            requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).setText(DeviceUtils.getPhoneNumber(requireContext()))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // i tracks the position in permissions, so grantResults[i] is the result for that same
        // permission. An empty grantResults leaves the field untouched.
        if (requestCode == permissionRequestCode) {
            var i = 0
            for (permission in permissions) {
                if (permission == "android.permission.READ_PHONE_STATE" && grantResults.isNotEmpty() && grantResults[i] == 0) {
                    requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).setText(DeviceUtils.getPhoneNumber(requireContext()))
                    requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).setText(DeviceUtils.getPhoneNumber(requireContext()))
                }
                i++
            }
        }
    }

    /**
     * Writing the field fires whichever watcher is attached, so on the number step the presenter
     * is notified of the new text.
     */
    final override fun setPhoneNumber(text: String) {
        requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).setText(text)
    }

    /**
     * Shows the error text and icon on the number layout and disables continue. The field text is
     * left as entered.
     */
    final override fun showInvalidNumberError() {
        val layout = requireView().findViewById<TextInputLayout>(R.id.enter_number_edit_text_layout)
        requireContext()
        layout.error = "Please enter a valid mobile number."
        requireView().findViewById<TextInputLayout>(R.id.enter_number_edit_text_layout).isErrorEnabled = true
        requireView().findViewById<TextInputLayout>(R.id.enter_number_edit_text_layout).errorIconDrawable =
            DrawableLoader.getDrawable(requireContext(), R.drawable.ic_textfield_error)
        requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = false
    }

    /**
     * Clears the error text, state and icon, but leaves the continue button as it is. The watcher
     * or presenter decides that.
     */
    final override fun clearError() {
        requireView().findViewById<TextInputLayout>(R.id.enter_number_edit_text_layout).error = null
        requireView().findViewById<TextInputLayout>(R.id.enter_number_edit_text_layout).isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.enter_number_edit_text_layout).errorIconDrawable = null
    }

    /**
     * The dialog only offers a dismiss button and does not change the screen.
     */
    final override fun showErrorDialog(title: String, message: String) {
        AlertDialog.Builder(requireActivity()).setTitle(title).setMessage(message)
            .setPositiveButton(requireContext().getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }.show()
    }

    final override fun showSimpleDialog(first: Int, second: Int) {
        AlertDialog.Builder(requireContext()).setTitle(requireContext().getString(2131887679))
            .setMessage(requireContext().getString(2131887677))
            .setPositiveButton(2131887379) { dialog, _ ->
                AnalyticsTracker.trackEvent(getString(2131888308), requireContext())
                dialog.dismiss()
                // Disabling continue and then emptying the field makes the user enter a number
                // again. The emptying also passes through any attached watcher.
                requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = false
                requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).setText("")
            }.show()
    }

    /**
     * Three routes, checked in order. If the configuration holds a payload, go to the terms screen
     * when online, otherwise hand the no-network case to the presenter. If not, a user with a
     * wallet whose factory check passes has navigation cleared. Everyone else gets the location
     * setup screen, and only while attached. Each route reads the host from activityRef, and `!!`
     * throws if that reference is null or cleared.
     */
    final override fun navigateToNext() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val payload = ConfigurationReader.instance.payload
        if (payload != null) {
            // The network check uses the nullable context directly.
            if (util.NetworkUtils.isNetworkAvailable(context)) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val landingHost = ConfigurationReader.instance.activityRef?.get()!! as LandingHost
                val termsFragment = TermsFragment.newInstance(false, false)
                landingHost.showFragmentWithTransition(termsFragment, false, true, TransitionType.SLIDE_RIGHT)
                return
            }
            basePresenter.onNoNetwork(requireContext())
            return
        }
        if (!isNewUserWithoutWallet) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // Reached only when the configuration holds no payload.
            if (ConfigurationReader.instance.fragmentFactory.isEnabled(context)) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val landingHost = ConfigurationReader.instance.activityRef?.get()!! as LandingHost
                landingHost.clearScreen()
                landingHost.onPanelPrepared()
                return
            }
        }
        // When detached, none of the three routes runs and the method does nothing.
        if (isAdded) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val landingHost = ConfigurationReader.instance.activityRef?.get()!! as LandingHost
            val nextFragment = app.LocationServicesFragment()
            landingHost.showFragmentWithTransition(nextFragment, false, false, TransitionType.SLIDE_RIGHT)
        }
    }

    final override fun enableContinue() {
        requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = true
    }

    final override fun disableContinue() {
        requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).isEnabled = false
    }

    override fun onStop() {
        super.onStop()
        // Removing the back handler stops the host from routing back presses into this fragment's
        // lambdas once it is no longer visible.
        hideProgress()
        (activity!! as LandingHost).setBackHandler(null)
    }

    /**
     * Replaces all field filters with a single length filter, but only while no number has been
     * sent. For example, with maxLength 9 a tenth character is rejected. Once phoneNumber is set,
     * calls leave the filters as they are.
     */
    final override fun setMaxLength(maxLength: Int) {
        if (phoneNumber.length == 0) {
            requireView().findViewById<TextInputEditText>(R.id.enter_number_edit_text).filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard each time the fragment returns to the foreground.
        hideKeyboard()
    }

    final override fun setLoading(loading: Boolean) {
        // Toggles the loading state of the shared continue button, which serves as Send on the
        // number step and Verify on the code step.
        requireView().findViewById<CustomLoadingButton>(R.id.action_continue_button).loading = loading
    }

    companion object
}
