package o

import android.content.SharedPreferences
import io.reactivex.Completable

/**
 * The saved copy of the user's purchased car washes (ConfigurationReader.store): the car wash
 * presenter saves the ones still valid here, in the app's preferences.
 */
class ConversationFetchService(@JvmField val prefs: SharedPreferences) {
    /** Saves when subscribed (PurchasedCarWashesSaver). */
    fun saveAll(carWashes: List<MessageCenterService>): Completable =
        Completable.defer(PurchasedCarWashesSaver(this, carWashes))
}
