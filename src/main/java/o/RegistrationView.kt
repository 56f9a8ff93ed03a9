/*
 * Lists what the presenter can do to the form: mark each field valid or not, enable the submit
 * button or show it loading, show the error and existing-account dialogs, open the summary, and
 * read the marketing choice.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

// The registration form as its presenter sees it: the members BaseRegistrationFragment and ThrottleUtils implement.
interface RegistrationView : BaseView {
    fun setFirstNameValid(validFirstName: Boolean)
    fun setLastNameValid(validLastName: Boolean)
    fun setEmailValid(validEmail: Boolean)
    fun setConfirmEmailValid(isValid: Boolean)
    fun setReferralValid(validReferral: Boolean)
    fun setPhoneValid(validPhone: Boolean)
    fun setPrefixValid(validPrefix: Boolean)
    fun dismissKeyboard()
    fun setSubmitEnabled(isEnabled: Boolean)
    fun showErrorDialog()
    fun showExistingAccountDialog()
    fun setPersonHighlighted(isHighlighted: Boolean)
    fun setReferralCode(code: String)
    fun setButtonLoading(isLoading: Boolean)
    fun showRegistrationSummary(firstName: String, lastName: String, email: String, dateOfBirth: String, addressSuggestion: String, address: String)
    fun onFormInvalid(isReset: Boolean)
    /**
     * This is the only member that returns a value to the presenter instead of updating the form.
     */
    fun isMarketingOptedIn(): Boolean
}
