package o

import android.content.Context
import io.reactivex.Completable

/** The payment key and account checks of the station check-in presenter (StationPresenter); ConfigurationReader.keyManager. */
interface KeyManager {
    fun isKeyValid(): Boolean
    fun isKeyExpired(): Boolean
    fun fetchPayments(forceUpdate: Boolean, context: Context): Completable
    fun isPasswordless(context: Context): Boolean
    fun currentLocale(): String?
}
