package app

/**
 * The logout / verify-phone dialog's presenter: the verify button hands it where the dialog was
 * opened from and whether the email is verified.
 */
interface LogoutWithVerifyPhonePresenter {
    fun confirm(isFromSettings: Boolean, hasEmailVerified: Boolean)
}
