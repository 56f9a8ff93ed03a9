package o

/**
 * The "verify your account" dialog as its presenter drives it: the resend button's loading state,
 * the error dialog when the email could not be sent, and continuing once it was.
 */
interface VerifyEmailView {
    fun showResendLoading(isLoading: Boolean)

    fun showErrorDialog()

    fun onContinue()
}
