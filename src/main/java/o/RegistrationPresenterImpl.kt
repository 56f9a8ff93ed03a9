package o

import android.util.Patterns
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

// The registration form's presenter: one validity flag per field; submit is enabled while all hold and the terms are accepted.
class RegistrationPresenterImpl : BasePresenterImpl<RegistrationView>(), RegistrationPresenter {
    private val valid = BooleanArray(6).also { it[5] = true } // first name, last name, email, phone, prefix, referral (empty is valid)
    private var emailsMatch = true
    private var termsAccepted = false

    private fun set(index: Int, value: Boolean, show: RegistrationView.(Boolean) -> Unit) {
        valid[index] = value
        view?.show(value)
        refresh()
    }

    override fun setUp() {}

    override fun refresh() {
        view?.setSubmitEnabled(termsAccepted && emailsMatch && valid.all { it })
    }

    override fun validateFirstName(value: String) = set(0, value.isNotBlank()) { setFirstNameValid(it) }
    override fun validateLastName(value: String) = set(1, value.isNotBlank()) { setLastNameValid(it) }
    override fun validateEmail(value: String) = set(2, Patterns.EMAIL_ADDRESS.matcher(value).matches()) { setEmailValid(it) }
    override fun validatePhoneNumber(value: String) = set(3, value.matches(Regex("[0-9]+"))) { setPhoneValid(it) }
    override fun validatePrefix(value: String) = set(4, value.matches(Regex("\\+?[0-9]+"))) { setPrefixValid(it) }
    override fun validateReferralCode(value: String) = set(5, value.matches(Regex("[A-Za-z0-9]*"))) { setReferralValid(it) }

    override fun validateEmails(email: String, confirmEmail: String) {
        emailsMatch = email == confirmEmail
        view?.setConfirmEmailValid(emailsMatch)
        refresh()
    }

    override fun setTermsAccepted(accepted: Boolean) {
        termsAccepted = accepted
        refresh()
    }

    // Guess: the form hands its details on to the registration summary; the form has no date of birth or address.
    override fun submitRegistration(firstName: String, lastName: String, email: String, referralCode: String, phoneNumber: String, prefix: String) {
        view?.dismissKeyboard()
        view?.showRegistrationSummary(firstName, lastName, email, "", "", "")
    }
}
