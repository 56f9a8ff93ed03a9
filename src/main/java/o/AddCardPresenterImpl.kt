package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.uk.R
import io.reactivex.android.schedulers.AndroidSchedulers
import util.BackgroundScheduler

/**
 * The add-card form's presenter: the field rules, the card type and sending the card go through
 * the card validator (o.CardFormValidator, a PaymentManager).
 */
class AddCardPresenterImpl(private val validator: CardValidator) :
    BasePresenterImpl<AddCardContract.FormView>(), AddCardPresenter {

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

    override fun validateCardNumber(cardNumber: String?) {
        if (validator.isValidCardNumber(cardNumber)) view?.hideCardNumberError() else view?.showCardExistsError()
    }

    // guess: as the listed o.CardPresenter's card-number look-up, the number is shown in its groups
    override fun verifyCardNumber(cardNumber: String?) {
        view?.setCardNumber(validator.normalize(cardNumber.orEmpty()))
    }

    override fun validateExpiryDate(expiryDate: String?) {
        if (validator.isValidExpiry(expiryDate)) view?.setExpiryDate(validator.parseExpiry(expiryDate)) else view?.showExpiryDateError()
    }

    override fun validateCvv(payloadResponse: PayloadResponse?) {
        val cardType = validator.getNetworkType(payloadResponse?.cardNumber)
        if (validator.isValidCvv(payloadResponse?.cvv, cardType)) view?.hideCvvError() else view?.showCvvError(cardType == "Credit_AMEX")
    }

    override fun validatePostalCode(postalCode: String?) {
        if (validator.isValidPostcode(postalCode.orEmpty())) view?.hidePostalCodeError() else view?.showPostalCodeError()
    }

    override fun validateNickname(nickname: String) {
        view?.showNicknameError(!validator.isValidName(nickname))
    }

    override fun onCardDetailsChanged(payloadResponse: PayloadResponse?) {
        view?.setAddCardButtonEnabled(payloadResponse != null && validator.isValid(payloadResponse, requiredKeys()))
    }

    override fun detectCardType(cardNumber: String?) {
        val cardType = validator.getNetworkType(cardNumber)
        view?.setCvvHint(if (cardType == "Credit_AMEX") "1234" else "123")
        view?.setCardTypeIcon(
            when (cardType) {
                "Credit_Master" -> R.drawable.ic_card_mastercard
                "Credit_AMEX" -> R.drawable.ic_card_amex
                "Credit_Visa" -> R.drawable.ic_card_visa
                else -> null
            },
        )
    }

    override fun setDefaultCard(isDefault: Boolean) {
        validator.setFlag(isDefault)
    }

    override fun onAccountAdded() {
    }

    override fun addCard(payloadResponse: PayloadResponse?) {
        val payload = payloadResponse ?: return
        view?.showProgress()
        // guess: no Kount session and no payment method nonce are made on this path
        val request = validator.buildAddCardRequest(payload, requiredKeys(), null, "")
        subscription.add(
            validator.addCreditCard(request)
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    view?.hideProgress()
                    if (result is Payload.CreditCardAdded) {
                        validator.onCardAdded(payload)
                        view?.onCardAdded()
                    } else if (result is ResponseError.HttpError && validator.isConflictError(result)) {
                        view?.showCardExistsError()
                    }
                },
        )
    }

    private fun requiredKeys(): Set<String> {
        if (RequiredKeys.instance == null) {
            RequiredKeys.instance = RequiredKeys()
        }
        return RequiredKeys.instance!!.requiredKeys
    }
}
