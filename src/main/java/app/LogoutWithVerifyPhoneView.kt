package app

/**
 * What the logout / verify-phone dialog's presenter drives: an analytics event of the dialog and
 * the screen it opens.
 */
interface LogoutWithVerifyPhoneView {
    fun sendEvent(context: String, submitLabel: String)

    fun openScreen(eventType: String)
}
