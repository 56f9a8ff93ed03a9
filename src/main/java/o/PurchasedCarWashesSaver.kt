/*
 * Callable whose call writes the purchase list to the service's preferences under
 * pref_purchased_car_washes, then returns an already completed Completable.
 */
package o

import io.reactivex.Completable
import java.util.concurrent.Callable

class PurchasedCarWashesSaver(private val service: ConversationFetchService, private val purchases: List<*>) :
        Callable<Completable> {
    override fun call(): Completable {
        PreferenceWriter.saveList(service.prefs, "pref_purchased_car_washes",
                purchases)
        return Completable.complete()
    }
}
