/*
 * Declares what the form asks of its presenter: setup, refresh, a check for each field, the terms
 * choice, and a submit that carries all six field values.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

// The registration form's presenter: the calls BaseRegistrationFragment and ThrottleUtils make.
interface RegistrationPresenter : BasePresenter {
    fun setUp()
    fun refresh()
    fun submitRegistration(firstName: String, lastName: String, email: String, referralCode: String, phoneNumber: String, prefix: String)
    fun validateFirstName(value: String)
    fun validateLastName(value: String)
    fun validateEmail(value: String)
    /**
     * Takes the email and its confirmation together, unlike the single-field checks.
     */
    fun validateEmails(email: String, confirmEmail: String)
    fun validatePhoneNumber(value: String)
    fun validatePrefix(value: String)
    fun validateReferralCode(value: String)
    fun setTermsAccepted(accepted: Boolean)
}
