package o

import android.content.Context

/**
 * The account screen's refresh when the wallet's card list came back empty: the wallet loads the payment
 * instruments again in the background (reloadPaymentInstruments, which nothing else calls); reset drops the cached cards.
 */
class WalletCardsRefresher(private val context: Context) : Refreshable {
    override fun refresh() {
        WalletRepository.getInstance().reloadPaymentInstruments(context)
    }

    override fun reset() = WalletRepository.getInstance().clearPaymentCards()
}
