/*
 * Implements MarketingRepository on top of the shared ConfigurationReader, creating that singleton
 * whenever it is still null, and keeps its marketing service from construction. syncLoyaltyCard
 * copies the stored user's card number into the user store, then emits the service's loyalty
 * check. fetchMarketingOfferCounts hands the stored card number to the offer loader and stays open
 * until MarketingOfferCountCallback closes its channel.
 */
package o

import android.app.Application
import io.reactivex.disposables.CompositeDisposable

class DefaultMessageSerializer(
    private val application: Application,
    private val compositeDisposable: CompositeDisposable
) : MarketingRepository {

    private val payload: MarketingService

    init {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        payload = ConfigurationReader.instance!!.marketingService
    }

    override fun syncLoyaltyCard(): ValueFlow<Boolean> = BlockFlow {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val userStore = ConfigurationReader.instance!!.userStore
        val userInfo = userStore.getUserInfo(application)
        // Without user info, the card number already in the store is left as is.
        if (userInfo != null) {
            userStore.saveLoyaltyCardNumber(userInfo.loyaltyCardNumber)
        }
        emitValue(payload.checkLoyaltyCard(application))
    }

    override fun fetchMarketingOfferCounts(): ValueFlow<Pair<Int, Int>> = CallbackValueFlow<Pair<Int, Int>>({
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        payload.loadMarketingOffers(
            application,
            compositeDisposable,
            ConfigurationReader.instance!!.userStore.getLoyaltyCardNumber(),
            MarketingOfferCountCallback(this)
        )
        // Keeps the flow open until the callback closes the channel
        awaitClosing { }
    })

    companion object
}
