package app

import o.HeaderPresenterImpl

/**
 * The account screen's presenter (AccountFragment): loads what its rows show and handles their
 * taps, reporting back through the screen's view (FileSupplier).
 */
interface AccountPresenter : HeaderPresenterImpl.HeaderPresenter {
    fun loadCards()

    /** The text the payment row shows while no payment card is held. */
    fun showNoPaymentAccount(message: String)

    fun loadPaymentCardDetails()

    fun loadLoyaltyCard()

    fun loadRatingCard()

    fun loadCarWashes()

    fun loadRewards()

    fun refreshPaymentCards()

    fun refreshCarWashes()

    fun refreshRewards()

    fun refreshHelp()

    fun refreshRating()

    fun onPaymentMethodClicked()

    fun onLoyaltyClicked()

    fun showLoyaltyCardNumber(number: String?)
}
