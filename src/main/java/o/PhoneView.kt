package o

/**
 * What the phone-verification presenter calls on its screen (PhoneVerificationFragment): the number
 * stage, the code stage, errors, the continue button and the next screen.
 */
interface PhoneView {
    fun showVerificationCodeScreen()

    fun setPhoneNumber(text: String)

    fun showInvalidNumberError()

    fun clearError()

    fun showErrorDialog(title: String, message: String)

    fun showSimpleDialog(first: Int, second: Int)

    fun navigateToNext()

    fun enableContinue()

    fun disableContinue()

    fun setMaxLength(maxLength: Int)

    fun setLoading(loading: Boolean)
}
