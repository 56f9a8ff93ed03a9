package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Presenter of the card link screen (CardLinkFragment): checks the card number and CVV as they are
 * typed, sends them to link the card, and hears when the number field's error changes.
 */
interface CardLinkPresenterContract : BasePresenter {
    fun validateInput(cardNumber: String, cvv: String)

    fun submit(cardNumber: String, cvv: String)

    fun onErrorChanged(error: CharSequence?)
}
