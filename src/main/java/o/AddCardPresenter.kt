package o

import android.content.Context
import common.ProgressPresenter

/**
 * Presenter of the add-card form (AddCardBaseFragment): validates each field as the user types,
 * detects the card type, formats scanned expiry dates and adds the card.
 */
interface AddCardPresenter : ProgressPresenter {
    fun onViewReady()

    fun onScanCardClicked(context: Context?)

    fun formatExpiryDate(month: Int, year: Int): String?

    fun validateCardNumber(cardNumber: String?)

    fun verifyCardNumber(cardNumber: String?)

    fun validateExpiryDate(expiryDate: String?)

    fun validateCvv(payloadResponse: PayloadResponse?)

    fun validatePostalCode(postalCode: String?)

    fun validateNickname(nickname: String)

    fun onCardDetailsChanged(payloadResponse: PayloadResponse?)

    fun detectCardType(cardNumber: String?)

    fun setDefaultCard(isDefault: Boolean)

    fun onAccountAdded()

    fun addCard(payloadResponse: PayloadResponse?)
}
