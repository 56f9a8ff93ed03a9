/*
 * Base fragment for the pump-unlocked screen that acts as the presenter's view. When its view is
 * created it starts the presenter, fills in the pump label and sets a toolbar and listener on a
 * screen controller shared through ConfigurationReader. Dialog buttons route through small
 * listener classes to static handlers in the companion, which clear that listener, call the
 * presenter, navigate or open a FAQ link. Two flags carry state across a pause: markPending and
 * openFaq set them, and onResume reads them. onDestroyView clears the listener, then stops and
 * disposes the presenter.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.uk.R
import o.TransitionType as DeviceBuildType

abstract class Payload<P : PumpUnlockedPresenter> : BaseFragment<P>(), PumpUnlockedView {

    companion object {

        /**
         * Reached from the try-again button of showRetryDialog; the listener is cleared before
         * popping so the setupViews lambda no longer fires.
         */
        fun refreshPayload(payload: Payload<*>) {
            screenController().setListener(null)
            payload.popBackStackIfNeeded()
        }

        fun closeDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        /**
         * The message dialog can outlive the fragment, so confirm runs only while the fragment is
         * added, but the dialog is dismissed in either case.
         */
        fun onOkClicked(
            payload: Payload<*>,
            dialog: DialogInterface
        ) {
            if (payload.isAdded) {
                payload.basePresenter.confirm()
            }
            dialog.dismiss()
        }

        /**
         * Reached from the end-session button of showRetryDialog; the presenter is stopped before
         * the controller navigates.
         */
        fun disableAndWrite(payload: Payload<*>) {
            payload.basePresenter.stop()
            // AppSession.finish: ends the pay-for-fuel session, back to the host's first screen (a guess: nothing else says what it ends)
            screenController().navigate(true, false, true)
        }

        /**
         * Reached from the end-session button of showSettingsDialog.
         */
        fun cancelPayment(payload: Payload<*>) {
            screenController().setListener(null)
            payload.basePresenter.cancelPayment()
        }

        /**
         * Reached from the settings button; it opens the same FAQ link as showStringMessage, and
         * openFaq sets the flag that makes onResume leave this screen.
         */
        fun showError(payload: Payload<*>) {
            screenController().setListener(null)
            payload.openFaq(payload.getString(R.string.fuel_pass_faq_link))
        }

        fun showStringMessage(payload: Payload<*>) {
            screenController().setListener(null)
            payload.openFaq(payload.getString(R.string.fuel_pass_faq_link))
        }

        fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        fun dismissCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }

        fun create(): PayloadSQLiteHelper {
            return PayloadSQLiteHelper()
        }

        /**
         * Reached from the OK button of showDialogAndReturn; hideProgress also clears the window
         * touch lock set by showProgress.
         */
        fun onRetryClicked(
            payload: Payload<*>,
            dialog: DialogInterface
        ) {
            dialog.dismiss()
            if (payload.isAdded) {
                payload.hideProgress()
                payload.popBackStackIfNeeded()
            }
        }

        // Creates the shared holder on first use and returns its screen controller
        private fun screenController(): ScreenNavigator {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            return ConfigurationReader.instance!!.pumpService
        }

    }

    private val tag = Payload::class.simpleName

    /**
     * Built on the first showMessage call and reused by later calls; onDestroyView dismisses it if
     * it is still showing.
     */
    private var messageDialog: AlertDialog? = null

    /**
     * Supplied from outside through setLoadingDialog and closed only by dismissLoadingDialog.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Set by markPending and cleared by the next onResume, which then asks the presenter to
     * register the pending card.
     */
    private var isPendingRegisterCard = false

    /**
     * Set just before a FAQ link is opened outside the app, so that onResume, on the way back,
     * replaces this screen with DevicePayload.
     */
    private var wasAppInBackground = false

    private var cancelActionDialog: AlertDialog? = null

    fun setLoadingDialog(dialog: AlertDialog?) {
        this.loadingDialog = dialog
    }

    /** The cancel button's action: cancels the payment through the presenter (a guess from the button and its callers). */
    fun cancelAction(context: Context) {
        basePresenter.cancelPayment()
    }

    /** The dialog that waits on the user (a limit dialog), which dismissPendingDialog closes. */
    fun setCurrentDialog(dialog: AlertDialog?) {
        this.cancelActionDialog = dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so the name is in place before any view work or screen tracking in
        // onViewCreated.
        screenName = "pump_unlocked_screen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_unlocked_pump, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePresenter.start()
        // For example, if mediaItemText is "4", the label reads "Pump 4 unlocked."
        val unlockedText = String.format(
            "Pump %1\$s unlocked.",
            AmountDefaults.mediaItemText
        )
        requireView().findViewById<TextView>(R.id.unlock_pump_number_label).text = unlockedText
        setupViews(view)
    }

    /**
     * The lambda holds this fragment. navigateTo, onDestroyView, refreshPayload, cancelPayment,
     * showError and showStringMessage each set the listener back to null.
     */
    open fun setupViews(view: View) {

        val controller = screenController()
        controller.setToolbar(
            getString(R.string.default_screen_header_recap),
            R.drawable.gradient_background
        )
        controller.setListener {
            showOkDialog(
                getString(R.string.general_cancel_fuel_error),
                getString(R.string.contact_support_message)
            )
        }

    }

    /**
     * A pending card takes precedence: if both flags are set, this resume only registers the card,
     * and wasAppInBackground stays true, so the next resume navigates.
     */
    override fun onResume() {
        super.onResume()
        if (isPendingRegisterCard) {
            isPendingRegisterCard = false
            basePresenter.registerPendingCard()
        } else if (wasAppInBackground) {
            // Pops the back stack and restarts, replacing this screen with DevicePayload.
            navigateTo(DevicePayload.newInstance(), true, true, DeviceBuildType.NONE)
        }
    }

    /**
     * Called from onDestroyView; subclasses that override it take over stopping and disposing the
     * presenter.
     */
    open fun refreshPresenter() {
        basePresenter.stop()
        basePresenter.dispose()
    }

    final override fun navigateTo(
        fragment: Fragment,
        shouldPopBackStack: Boolean,
        shouldRestart: Boolean,
        buildType: DeviceBuildType
    ) {
        // The controller listener is cleared before the new fragment is shown, so the setupViews
        // lambda is not kept for the next screen.
        screenController().setListener(null)
        screenController().showFragment(
            fragment,
            shouldPopBackStack,
            shouldRestart,
            buildType
        )
    }

    /**
     * Shown only while the fragment is added, because requireActivity throws otherwise. The dialog
     * cannot be cancelled, so the user must pick try again or end session.
     */
    final override fun showRetryDialog(failureTitle: String, buildErrorMessage: String) {
        if (isAdded) {
            AlertDialog.Builder(requireActivity())
                .setTitle(failureTitle)
                .setMessage(buildErrorMessage)
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.try_again),
                    PersonPayload(this)
                )
                .setNegativeButton(
                    getString(R.string.end_session),
                    EndSessionListener(this)
                )
                .show()
        }
    }

    /**
     * The settings button opens the FAQ link through showError, and end session cancels the
     * payment.
     */
    final override fun showSettingsDialog(title: String, message: String) {
        if (isAdded) {
            AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.settings),
                    SettingsClickListener(this)
                )
                .setNegativeButton(
                    getString(R.string.end_session),
                    PayloadData(this)
                )
                .show()
        }
    }

    /**
     * The first parameter is the Context, and errorMessage is a string resource id; OK goes
     * through onOkClicked, which confirms and dismisses.
     */
    final override fun showMessage(dialogText: Context, errorMessage: Int) {
        if (messageDialog == null) {
            messageDialog = AlertDialog.Builder(dialogText)
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(
                    android.R.string.ok,
                    MessageOkListener(this)
                )
                .create()
        }
        messageDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenController().setListener(null)
        refreshPresenter()
        messageDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Builds a new no-network dialog on each call; its OK button only dismisses it.
     */
    final override fun showErrorDialog(dialogText: Context) {
        AlertDialog.Builder(dialogText)
            .setMessage(R.string.no_network_connection_msg)
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.ok,
                NoNetworkDismissListener.INSTANCE
            )
            .show()
    }

    /**
     * The title comes from msg and the body from dialogText. The dialog is returned so the caller
     * can keep it. There is no isAdded check here, so the caller must be attached or
     * requireActivity throws.
     */
    final override fun showDialogAndReturn(dialogText: String, msg: String): AlertDialog {
        val alertDialog = AlertDialog
            .Builder(requireActivity())
            .setTitle(msg)
            .setMessage(dialogText)
            .setCancelable(false)
            .setNegativeButton(
                getString(
                    android.R.string.ok
                ), AlertOkListener(this)
            ).create()
        alertDialog.show()
        return alertDialog
    }

    /**
     * onMessage, onEmpty and onStatus do nothing on this screen.
     */
    override fun onMessage(message: String, content: String) {
    }

    final override fun dismissPendingDialog() {
        cancelActionDialog?.dismiss()
    }

    override fun onEmpty() {

    }

    override fun onStatus(message: String, content: String) {
    }

    // Pops back to the entry two below the top once the stack holds more than two entries
    private fun popBackStackIfNeeded() {
        if (isAdded) {
            var backStackCount =
                activity?.supportFragmentManager?.backStackEntryCount ?: 0
            // Example: with 4 entries, index 2 is the one just below the top. popBackStack with
            // flags 0 keeps that entry and removes only index 3. With 2 or fewer entries, or when
            // canNavigate is false, nothing is popped.
            if (backStackCount > 2 && screenController().canNavigate()) {
                backStackCount -= 2
                val entry = parentFragmentManager.getBackStackEntryAt(backStackCount)
                activity?.supportFragmentManager?.popBackStack(entry.id, 0)
            }

        }
    }

    /**
     * Readiness comes entirely from the shared controller's canNavigate.
     */
    final override fun isReady(): Boolean {
        return screenController().canNavigate()
    }

    final override fun markPending() {
        isPendingRegisterCard = true
    }

    /**
     * Used by the setupViews listener; nothing is shown if the fragment is detached.
     */
    protected fun showOkDialog(title: String, message: String) {
        if (isAdded) {
            AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    android.R.string.ok,
                    OkDismissListener.INSTANCE
                )
                .show()
        }
    }

    /**
     * Try again opens the FAQ link through showStringMessage; the other button only dismisses.
     */
    fun showErrorDialogWithRetry(dialogText: Context) {
        AlertDialog.Builder(dialogText)
            .setMessage(R.string.gatsby_error_message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.gatsby_brand_change,
                ErrorRetryListener(this)
            )
            .setNegativeButton(
                R.string.gatsby_obstacle,
                CancelDismissListener.INSTANCE
            )
            .show()
    }

    /**
     * The ?. skips the button when the view is gone, for example after onDestroyView, but the
     * window is locked anyway.
     */
    override fun showProgress() {
        setScreenLocked(true)

        view?.findViewById<com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton>(
            R.id.cancel_action_button

        )?.loading = true
    }

    /**
     * Undoes both steps of showProgress.
     */
    override fun hideProgress() {

        setScreenLocked(false)

        view?.findViewById<com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton>(
            R.id.cancel_action_button
        )?.loading = false
    }

    final override fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Tracked as its own screen before the flag is set and the link leaves the app.
     */
    private fun openFaq(url: String) {
        if (isAdded) {
            util.ScreenAnalytics.trackScreen("faqs_webview_screen", requireContext())
            wasAppInBackground = true
            UriOpener.openUri(Uri.parse(url), requireContext())
        }
    }

    // Blocks touches on the whole window while work is in progress
    private fun setScreenLocked(lock: Boolean) {
        // With FLAG_NOT_TOUCHABLE set, the window ignores all touches until hideProgress clears
        // it.
        if (lock) {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}

// The dialog listeners of the pump-unlocked screen: each hands its click to the companion's handler
// for it. A guess: the tree does not pair the buttons with the handlers; the pairing is read from
// the button texts and the handlers' names (try again, end session, settings, OK).
class PersonPayload(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.refreshPayload(fragment)
}

class EndSessionListener(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.disableAndWrite(fragment)
}

class SettingsClickListener(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.showError(fragment)
}

/**
 * The end-session button of showSettingsDialog.
 */
class PayloadData(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.cancelPayment(fragment)
}

class MessageOkListener(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.onOkClicked(fragment, dialog)
}

/**
 * The OK button of showDialogAndReturn, although it is set as the negative button.
 */
class AlertOkListener(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.onRetryClicked(fragment, dialog)
}

class ErrorRetryListener(private val fragment: Payload<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.showStringMessage(fragment)
}

/**
 * Holds no fragment, so one shared INSTANCE serves every no-network dialog.
 */
class NoNetworkDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.closeDialog(dialog)

    companion object {
        @JvmField
        val INSTANCE = NoNetworkDismissListener()
    }
}

class OkDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.dismissDialog(dialog)

    companion object {
        @JvmField
        val INSTANCE = OkDismissListener()
    }
}

class CancelDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Payload.dismissCancel(dialog)

    companion object {
        @JvmField
        val INSTANCE = CancelDismissListener()
    }
}
