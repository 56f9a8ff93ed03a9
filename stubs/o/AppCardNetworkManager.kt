package o

import android.content.Context
import io.reactivex.Single

/**
 * Stand-in for the payment SDK's card network manager (ConfigurationReader.networkManager, registered
 * by BPApplication), written from PaymentManager's calls. There is no card network or 3-D Secure
 * server here, so cards are added
 * without 3-D Secure data and nothing is saved with the network.
 */
class AppCardNetworkManager : CardNetworkManager {
    // guess: nothing in the tree sets the 3-D Secure switch; off
    override fun is3DsEnabled(): Boolean = false

    // guess: nothing in the tree pins what is saved; the save completes with nothing stored
    override fun saveCard(context: Context): Single<Any> = Single.just(Unit)

    override fun storeKountSessionId(context: Context) {
    }

    override fun storeUatpData() {
    }
}
