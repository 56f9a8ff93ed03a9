package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * The add-card form's presenter. The field rules (card number, expiry, CVV, postcode, card type)
 * and sending the card (PaymentManager.buildAddCardRequest -> PaymentRequests.addCreditCard) live
 * in o.CardFormValidator and o.PaymentManager, which do not build yet: those members wait on them
 * and do nothing for now.
 */
class AddCardPresenterImpl : BasePresenterImpl<AddCardContract.FormView>(), AddCardPresenter {

    override fun showProgress() {
        view?.showProgress()
    }

    override fun hideProgress() {
        view?.hideProgress()
    }

    override fun onDialogDismissed() {
    }

    override fun onViewReady() {
    }

    override fun onScanCardClicked(context: Context?) {
    }

    // guess: card.io gives the month 1-12 and a four-digit year; the form shows expiry dates as MM/YY
    override fun formatExpiryDate(month: Int, year: Int): String? = formatExpiry("%02d/%02d".format(month, year % 100))

    // waits on CardFormValidator.isValidCardNumber
    override fun validateCardNumber(cardNumber: String?) {
    }

    // waits on PaymentManager
    override fun verifyCardNumber(cardNumber: String?) {
    }

    // waits on CardFormValidator.isValidExpiry
    override fun validateExpiryDate(expiryDate: String?) {
    }

    // waits on CardFormValidator.isValidCvv
    override fun validateCvv(payloadResponse: PayloadResponse?) {
    }

    // waits on CardFormValidator.isValidPostcode
    override fun validatePostalCode(postalCode: String?) {
    }

    /**
     * A nickname made only of digits, spaces and + . ' - has no letter (the rule of
     * CardFormValidator.isValid); an empty nickname passes.
     */
    override fun validateNickname(nickname: String) {
        view?.showNicknameError(nickname.isNotEmpty() && nickname.matches(Regex("^[0-9\\s+.'-]*$")))
    }

    // waits on CardFormValidator.isValid (enables the add button)
    override fun onCardDetailsChanged(payloadResponse: PayloadResponse?) {
    }

    // waits on CardFormValidator.getCardType
    override fun detectCardType(cardNumber: String?) {
    }

    // waits on PaymentManager.buildAddCardRequest
    override fun setDefaultCard(isDefault: Boolean) {
    }

    override fun onAccountAdded() {
    }

    // waits on PaymentManager.buildAddCardRequest -> PaymentRequests.addCreditCard
    override fun addCard(payloadResponse: PayloadResponse?) {
    }
}
