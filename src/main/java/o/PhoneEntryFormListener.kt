package o

/**
 * What the phone-entry presenter tells its screen: field validity, submit state, error dialogs and
 * the move on to the code screen. Written from the overrides in BasePhoneNumberFragment, its one
 * implementer.
 */
interface PhoneEntryFormListener {
    fun setPhoneNumberFormatValid(isValid: Boolean)
    fun setPhoneNumberValid(isValid: Boolean)
    fun setSubmitEnabled(enabled: Boolean)
    fun setSubmitLoading(isLoading: Boolean)
    fun showNumberErrorDialog(isChinaFlow: Boolean)
    fun showChangeNumberErrorDialog()
    fun openVerificationScreen(
        otp: String,
        phoneNumber: String,
        isPayPalFlow: Boolean,
        firstName: String,
        lastName: String,
        confirmToken: String,
        email: String,
    )
}
