package o

import android.content.Context
import io.reactivex.Single

/**
 * The card network manager BPApplication registers (ConfigurationReader.networkManager), written
 * from PaymentManager's calls. There is no 3-D Secure server here (the 3-D Secure SDK's stand-in
 * ends every challenge in an error), so cards are added without 3-D Secure data.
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
