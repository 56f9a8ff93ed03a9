/*
 * Lets the user enter an email address and submit it, in one of two modes chosen by the
 * from-provisioning argument: a provisioning flow with its own toolbar, texts and close menu, or a
 * default flow. Every text change, connectivity change and resume sends the field's text to the
 * presenter's validateEmail. The AddEmailView overrides are the presenter's way back into the
 * screen: they enable the confirm button, show loading, show errors and report success. Submitting
 * calls updateUserInfo, and success then finishes the host's flow, starts the premium navigator,
 * or pops back to the entry screen. Views are looked up through a cache that must be cleared
 * whenever the view is destroyed.
 */
package o

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.transition.Slide
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import o.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.custom.BpTextInputLayout
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton
import com.bp.mobile.bpme.uk.R
import com.google.android.material.textfield.TextInputEditText
import app.ScreenFlags

class AddEmailFragment : BaseFragment(), AddEmailView, ConnectivityReceiver.ConnectivityReceiverListener,
    ViewTextWatcher.Listener {
    /**
     * This is the key under which the connectivity listener is added and removed. It is the
     * class's simple name, so every instance uses the same key.
     */
    private val tag = this.javaClass.simpleName

    /**
     * Chooses the "already registered" variant of the error dialog. It is read once in onCreate
     * and carried across recreation by onSaveInstanceState.
     */
    private var isAlreadyRegistered = false
    /**
     * This is true from submitEmail until onSubmitFinished, and while it is set
     * onSaveInstanceState leaves the registered flag out.
     */
    private var isSubmitted = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // screenName is set here, before onCreate, from the same argument that onCreate later
        // stores in isFromProvisioning.
        if (arguments?.getBoolean(KEY_FROM_PROVISIONING, false) == true) {
            screenName = "update_receipt_email"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins only when it actually holds the key; otherwise the argument is used,
        // and the result is false if neither exists. For example, state saved during a submit has
        // no key, so the value passed to newInstance applies again.
        isAlreadyRegistered =
            savedInstanceState?.takeIf { it.containsKey(KEY_ALREADY_REGISTERED) }
                ?.getBoolean(KEY_ALREADY_REGISTERED, false) ?: arguments?.getBoolean(
                KEY_ALREADY_REGISTERED,
                false
            ) ?: false
        isFromProvisioning = arguments?.getBoolean(KEY_FROM_PROVISIONING, false) ?: false
        // The shared reader is created on first use so that the !! below finds an instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // host stays null when the reader holds no host reference, and then onEmailAdded does
        // nothing.
        host = ConfigurationReader.instance!!.hostReference?.get() as GiftingActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(2131558543, container, false)
    }

    // Views found once are kept until the view is destroyed
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the cached view for the id, or looks it up in the current view and caches it. Before
     * onCreateView or after onDestroyView there is no view to look it up in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewById(@IdRes id: Int): T =
        (viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }) as T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (basePresenter as TextModalInteractionProvider).initView(this)
        // The options menu, which holds the close action, appears only in the provisioning flow.
        setHasOptionsMenu(isFromProvisioning)
        (requireActivity() as GiftingActivity).apply {
            showToolbar()
            if (isFromProvisioning) {
                setToolbarWithNavigationIcon(getString(2131888272), R.drawable.ic_back, R.drawable.gradient_background)
            } else {
                setToolbar(getString(2131887398), R.drawable.gradient_background)
            }
        }
        findViewById<BpTextInputLayout>(R.id.mail_edit_text_layout).setEndIconOnClickListener {
            clearEmailField()
        }

        // The field starts with the email held in the shared session, and every later edit reaches
        // onTextChanged.
        findViewById<TextInputEditText>(R.id.add_email_edit).apply {
            if (SessionHolder.instance == null) {
                SessionHolder.instance = SessionHolder()
            }
            setText(SessionHolder.instance!!.email)
            addTextChangedListener(ViewTextWatcher(this, this@AddEmailFragment))
        }
        findViewById<CustomLoadingButton>(R.id.add_email_confirm_button).setOnClickListener {
            submitEmail()
        }
        if (isFromProvisioning) {
            findViewById<AppCompatTextView>(R.id.check_email_title).text = getString(2131888271)
            findViewById<AppCompatTextView>(R.id.add_email_description).text = getString(2131888270)
            findViewById<CustomLoadingButton>(R.id.add_email_confirm_button).buttonText = getString(2131888269)
        }
        // The initial error dialog appears only outside provisioning, and only when newInstance
        // asked for it.
        if (!isFromProvisioning && arguments?.getBoolean(KEY_KNOWN_ERROR, false) == true) {
            showError(isAlreadyRegistered)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag follows the current mode while the screen is resumed, and onDestroy sets it
        // back to true.
        ScreenFlags.setFlag(isFromProvisioning)
        ConnectivityReceiver.getInstance()
        // The listener is added here and removed in onPause under the same tag, so connectivity
        // callbacks are tied to the resumed period.
        ConnectivityReceiver.addListener(tag, this)
        // Revalidation is skipped while showLoading(true) has the button in its loading state, so
        // a pending submit is left alone.
        if (!findViewById<CustomLoadingButton>(R.id.add_email_confirm_button).loading) {
            (basePresenter as TextModalInteractionProvider).validateEmail(findViewById<TextInputEditText>(R.id.add_email_edit).text.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        ConnectivityReceiver.getInstance()
        ConnectivityReceiver.removeListener(tag)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (!isSubmitted) {
            outState.putBoolean(KEY_ALREADY_REGISTERED, isAlreadyRegistered)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(2131623940, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_close_screen -> {
                enterTransition = Slide(Gravity.BOTTOM)
                EventLogger.logEvent(
                    getString(2131886482),
                    requireContext()
                )
                val fragmentManager = parentFragmentManager
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // Pops down to the entry screen's back stack entry. Flag 0 keeps that entry itself
                // on the stack.
                fragmentManager.popBackStack(
                    ConfigurationReader.instance!!
                        .navigation
                        .entryScreenName(),
                    0
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenFlags.setFlag(true)
        hideKeyboard()
    }

    /**
     * isRegistered picks one of two title and message pairs, and both dialogs share the same
     * button text.
     */
    override fun showError(isRegistered: Boolean) {
        if (isRegistered) {
            showSimpleDialogWithDismissOnPositiveButton(
                getString(2131887411),
                getString(2131887409),
                getString(2131887379)
            )
        } else {
            showSimpleDialogWithDismissOnPositiveButton(
                getString(2131887410),
                getString(2131887408),
                getString(2131887379)
            )
        }
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        // post queues the change on the main thread, so the presenter can call this from other
        // threads.
        findViewById<CustomLoadingButton>(R.id.add_email_confirm_button).post {
            setConfirmEnabled(enabled)
        }
    }

    override fun showLoading(enabled: Boolean) {
        // The field is locked while loading and unlocked again when loading ends.
        findViewById<TextInputEditText>(R.id.add_email_edit).isEnabled = enabled.not()
        findViewById<CustomLoadingButton>(R.id.add_email_confirm_button).loading =
            enabled
    }

    override fun onEmailAdded() {
        // With no host nothing happens. Otherwise the host is told first. In provisioning the flow
        // then finishes; in the default flow the premium navigator starts and shows its fragment
        // only if confirmed, while cancelling does nothing.
        host?.let { activity ->
            activity.onEmailConfirmed()
            if (isFromProvisioning) {
                activity.finishFlow()
            } else {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance!!.premiumNavigator.start(
                    context,
                    true,
                    object : PremiumNavigationCallback {
                        override fun onCancelled() {
                        }

                        override fun onConfirmed() {
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = ConfigurationReader()
                            }
                            activity.showFragment(
                                ConfigurationReader.instance!!.premiumNavigator.createFragment(),
                                false,
                                false
                            )
                        }
                    },
                    false
                )
            }
        }
    }

    override fun onReceiptsEmailChanged() {
        parentFragmentManager.apply {
            // The result is set before popping, so whoever listens on RECEIPTS_EMAIL_REQUEST_KEY
            // receives true.
            setFragmentResult(
                "RECEIPTS_EMAIL_REQUEST_KEY",
                bundleOf("RECEIPTS_EMAIL_SUCCESSFULLY_CHANGED_BUNDLE_KEY" to true)
            )
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            popBackStack(
                ConfigurationReader.instance!!.navigation
                    .entryScreenName(),
                0
            )
        }
    }

    override fun onSubmitFinished(result: Boolean) {
        // The flag is cleared whatever the result, so later state saves include the registered
        // flag again.
        isSubmitted = false
    }

    /**
     * Any connectivity change, whether the connection comes up or goes down, revalidates the
     * current text.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        (basePresenter as TextModalInteractionProvider).validateEmail(
            findViewById<TextInputEditText>(R.id.add_email_edit).text.toString()
        )
    }

    override fun onTextChanged(view: View, text: Editable) {
        (basePresenter as TextModalInteractionProvider).validateEmail(text.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views of the destroyed hierarchy, so a recreated view is looked up afresh.
        viewCache.clear()
    }

    private fun submitEmail() {
        // The flag is set before calling the presenter, so a state save during the request skips
        // the registered flag.
        isSubmitted = true
        (basePresenter as TextModalInteractionProvider).updateUserInfo(
            requireContext(),
            findViewById<TextInputEditText>(R.id.add_email_edit).text.toString(),
            isFromProvisioning,
            "UK"
        )
    }

    /**
     * Each call builds a new presenter with its own interactor, on the app's shared schedulers.
     */
    override fun getPresenter(): BasePresenter =
        TextModalInteractionTypeConverter(
            AddEmailInteractorImpl(),
            AppSchedulers
        )

    private fun setConfirmEnabled(isEnabled: Boolean) {
        findViewById<CustomLoadingButton>(R.id.add_email_confirm_button).isEnabled =
            isEnabled
    }

    private fun clearEmailField() {
        findViewById<TextInputEditText>(R.id.add_email_edit).text?.clear()
    }

    /**
     * isFromProvisioning is set from the arguments in onCreate. It chooses the texts, toolbar and
     * menu, and what a successful submit does.
     */
    private var isFromProvisioning = false
    private var host: GiftingActivity? = null

    companion object {
        private const val KEY_ALREADY_REGISTERED =
            "key_user_email_is_already_registered_error"
        private const val KEY_KNOWN_ERROR =
            "key_user_email_known_error"
        private const val KEY_FROM_PROVISIONING = "key_user_is_from_provisioning_flow"

        /**
         * Builds the fragment with its three flags stored in its arguments. showErrorOnStart only
         * has an effect when isFromProvisioning is false.
         */
        fun newInstance(
            isEmailAlreadyRegistered: Boolean,
            showErrorOnStart: Boolean,
            isFromProvisioning: Boolean
        ): AddEmailFragment {
            val args = Bundle()
            val fragment = AddEmailFragment()
            args.putBoolean(KEY_ALREADY_REGISTERED, isEmailAlreadyRegistered)
            args.putBoolean(KEY_KNOWN_ERROR, showErrorOnStart)
            args.putBoolean(KEY_FROM_PROVISIONING, isFromProvisioning)
            fragment.arguments = args
            return fragment
        }
    }
}
