package app

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache
import o.ConfigurationReader

/**
 * The account screen's presenter (DefaultAccountFragment): each load reads the service the
 * service locator holds and reports to the bound screen; the rows' taps open what the More menu's
 * rows of the same name open (MoreMenuPresenterImpl, AppFeatureRouter).
 */
class DefaultAccountPresenter(context: Context) :
    o.HeaderPresenterImpl(context, o.ParafieldHeaderPrefs(context), o.SchedulerProvider), AccountPresenter {

    private var noPaymentAccountMessage: String? = null

    private fun reader(): ConfigurationReader {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance
    }

    /** The wallet's payment cards become the screen's cached list; null while no wallet is registered. */
    override fun loadCards() {
        if (AccountCardsHolder.instance == null) {
            AccountCardsHolder.instance = AccountCardsHolder()
        }
        AccountCardsHolder.instance.cards = reader().walletService?.paymentCards
    }

    override fun showNoPaymentAccount(message: String) {
        noPaymentAccountMessage = message
    }

    /** The selected card's number, or the no-account text while no card is selected. */
    override fun loadPaymentCardDetails() {
        val cardNumber = reader().walletService?.getSelectedCard(context)?.cardNumber
        if (cardNumber != null) {
            view?.setCardNumber(cardNumber)
        } else {
            view?.setCardNumberText(noPaymentAccountMessage)
        }
    }

    // The screen calls this only when the app has a loyalty card; showRewardsCard reads it.
    override fun loadLoyaltyCard() {
        view?.showRewardsCard()
    }

    // The screen calls this only when the app has rating info; showLoyaltyCard reads it.
    override fun loadRatingCard() {
        view?.showLoyaltyCard()
    }

    override fun showLoyaltyCardNumber(number: String?) {
        view?.setLoyaltyCardNumber(number)
    }

    // Guess: the car-wash row shows, and opens the purchased car washes, while their source is
    // registered; nothing in the tree says when its three no-car-wash texts apply.
    override fun loadCarWashes() {
        if (reader().carWashSource != null) {
            view?.showCarWashes()
            view?.setCarWashesClickable(true)
        }
    }

    /** The refer-a-friend row shows while the referral promotion is available, as in the More menu. */
    override fun loadRewards() {
        val promo = reader().referralPromo
        if (promo != null && promo.isAvailable()) {
            view?.addRewardsRow()
        }
    }

    override fun refreshPaymentCards() {
        loadCards()
        loadPaymentCardDetails()
    }

    override fun refreshCarWashes() {
        loadCarWashes()
    }

    // Guess: the rewards row is added once (loadRewards); a refresh shows the accounts toast, if one is cached.
    override fun refreshRewards() {
        if (LDToastsCache.getAccountsLDToast() != null) {
            view?.showToast()
        }
    }

    /** The chat row shows while the chatbot is on, as the More menu's chatbot row. */
    override fun refreshHelp() {
        view?.setHelpVisible(reader().featureFlags?.isEnabled == true)
    }

    // Nothing in the tree says what a rating refresh reloads.
    override fun refreshRating() {
    }

    /** As the More menu's payment methods row. */
    override fun onPaymentMethodClicked() {
        reader().featureRouter?.openCardScreen(true, false, false)
    }

    /** The account header's rewards row: join rewards (joinNow), else the rewards cards. */
    override fun onLoyaltyClicked() = onRewardsClicked()
}
