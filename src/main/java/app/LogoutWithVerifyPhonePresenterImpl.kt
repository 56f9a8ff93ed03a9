package app

/**
 * The logout / verify-phone dialog's presenter: its verify button reports the tap and opens the
 * verification screen.
 */
class LogoutWithVerifyPhonePresenterImpl(
    private val interactor: LogoutWithVerifyPhoneInteractorImpl,
    private val view: LogoutWithVerifyPhoneView
) : LogoutWithVerifyPhonePresenter {

    // Guess: the event names where the dialog was opened and what is verified next, the phone once
    // the email is verified, else the email; the screen opened is the one for what is verified next.
    override fun confirm(isFromSettings: Boolean, hasEmailVerified: Boolean) {
        val next = if (hasEmailVerified) "verify_phone" else "verify_email"
        view.sendEvent(if (isFromSettings) "settings" else "logout", next)
        view.openScreen(next)
    }
}
