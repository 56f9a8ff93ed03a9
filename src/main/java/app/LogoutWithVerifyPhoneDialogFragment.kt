/*
 * Shows a logout alert that cannot be cancelled, with its title, message and buttons chosen from
 * five flags that newInstance passes in and onCreate reads back. When phone verification is
 * requested, coming from settings offers verify or cancel, and otherwise it offers log out or
 * cancel. Without that request the dialog offers cancel or log out, with a message picked by
 * hasPhoneVerified. Verify hands two of the flags to a presenter built in onCreate, which calls
 * back into sendEvent and openScreen. Log out finishes the session through the shared
 * ServiceLocator instance, which is created on first use.
 */
package app
import o.ConfigurationReader as ServiceLocator
import o.BaseDialogFragment
import o.TransitionType as Direction

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle

class LogoutWithVerifyPhoneDialogFragment : BaseDialogFragment(),
        LogoutWithVerifyPhoneView {

    private var isFromSettings: Boolean = false
    private var isUserWithPassword: Boolean = false
    private var shouldRequestPhoneVerification: Boolean = false
    /**
     * Presenter created in onCreate. verifyListener needs it assigned, and onCreateDialog runs
     * only after onCreate.
     */
    private lateinit var listener: LogoutWithVerifyPhonePresenter
    private var hasPhoneVerified: Boolean = false
    private var hasEmailVerified: Boolean = false

    /**
     * Each button listener dismisses the dialog first. Log out then ends the session through the
     * shared helper.
     */
    private val logoutListener = DialogInterface.OnClickListener { _, _ ->
        dismiss()
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance.sessionHelper.finish()
    }
    private val cancelListener = DialogInterface.OnClickListener { _, _ ->
        dismiss()
    }
    private val verifyListener = DialogInterface.OnClickListener { _, _ ->
        dismiss()
        // Passes on isFromSettings and hasEmailVerified as read in onCreate.
        listener.confirm(isFromSettings, hasEmailVerified)
    }

    companion object {

        const val TAG = "LogoutWithVerifyPhoneDialogFragment"

        fun newInstance(isUserWithPassword: Boolean,
                        isFromSettings: Boolean,
                        shouldRequestPhoneVerification: Boolean,
                        hasPhoneVerified: Boolean,
                        hasEmailVerified: Boolean): LogoutWithVerifyPhoneDialogFragment {
            return LogoutWithVerifyPhoneDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean("is_from_settings", isFromSettings)
                    putBoolean("is_user_with_password", isUserWithPassword)
                    putBoolean("should_request_phone_verification", shouldRequestPhoneVerification)
                    putBoolean("has_phone_verified", hasPhoneVerified)
                    putBoolean("has_email_verified", hasEmailVerified)
                }
            }
        }

        /**
         * Turns off all-caps and bolds both buttons. It is called from the show listener because
         * an AlertDialog's buttons exist only once the dialog is shown.
         */
        private fun styleButtons(dialog: AlertDialog) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                isAllCaps = false
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                isAllCaps = false
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as false. Without arguments the whole block is skipped and every flag
        // stays false, so onCreateDialog takes the no-request branch.
        arguments?.let {
            isFromSettings = it.getBoolean("is_from_settings")
            isUserWithPassword = it.getBoolean("is_user_with_password")
            shouldRequestPhoneVerification = it.getBoolean("should_request_phone_verification")
            hasPhoneVerified = it.getBoolean("has_phone_verified")
            hasEmailVerified = it.getBoolean("has_email_verified")
        }
        listener = LogoutWithVerifyPhonePresenterImpl(LogoutWithVerifyPhoneInteractorImpl(requireContext()), this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // In this branch the title depends only on hasEmailVerified, and the message comes from
        // messageResId, with positive true for the settings case.
        if (shouldRequestPhoneVerification) {
            builder.setTitle(
                    if (hasEmailVerified) {
                        2131888309
                    } else {
                        2131888310
                    }
            )
            if (isFromSettings) {
                builder.setMessage(messageResId(positive = true))
                builder.setPositiveButton(
                        2131888286,
                        verifyListener
                )
                builder.setNegativeButton(
                        2131887093,
                        cancelListener
                )
            } else {
                builder.setMessage(messageResId(positive = false))
                builder.setPositiveButton(
                        2131886655,
                        logoutListener
                )
                builder.setNegativeButton(
                        2131887093,
                        cancelListener
                )
            }
        } else {
            // Here cancel sits on the positive button and log out on the negative one, the reverse
            // of the branch above.
            builder.setTitle(getString(2131886656))
            builder.setMessage(
                    getString(
                            if (hasPhoneVerified) {
                                2131886654
                            } else {
                                2131886653
                            }
                    )
            )
            builder.setPositiveButton(2131887093, cancelListener)
            builder.setNegativeButton(2131886655, logoutListener)
        }
        // Neither back nor a touch outside closes the dialog, so one of the buttons must be
        // pressed.
        return builder.create().apply {
            setCanceledOnTouchOutside(false)
            isCancelable = false
            setOnShowListener { styleButtons(this) }
        }
    }

    /**
     * With email verified, positive (the settings case) and isUserWithPassword choose one of four
     * messages. For example, positive false with a password user gives 2131888303. Without email
     * verification, one message serves both cases.
     */
    private fun messageResId(positive: Boolean) = if (hasEmailVerified) {
        if (positive) {
            if (isUserWithPassword) {
                2131888302
            } else {
                2131888301
            }
        } else {
            if (isUserWithPassword) {
                2131888303
            } else {
                2131888304
            }
        }
    } else {
        2131888305
    }

    /**
     * Called by the presenter. It creates the shared instance if needed before sending.
     */
    override fun sendEvent(context: String, submitLabel: String) {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        ServiceLocator.instance.sessionHelper.send(context, submitLabel, true)
    }

    override fun openScreen(eventType: String) {
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        // Builds the target screen from eventType, tagged with this class name, and navigates to
        // it with a slide-right transition.
        ServiceLocator.instance.run {
            navigator.navigate(
                    screenFactory.create(eventType, true, false, this@LogoutWithVerifyPhoneDialogFragment.javaClass.name),
                    true,
                    false,
                    Direction.SLIDE_RIGHT
            )
        }
    }
}
