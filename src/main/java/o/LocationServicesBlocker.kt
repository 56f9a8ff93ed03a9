package o

import android.content.Context
import io.reactivex.Completable

/** The home presenter's location-services prompt and user checks (ConfigurationReader.locationServicesBlocker). */
interface LocationServicesBlocker {
    fun isEnabled(): Boolean
    fun isDismissed(): Boolean
    fun isPasswordless(context: Context): Boolean
    fun getDeviceId(): String?
    fun authenticate(isUserInBackground: Boolean, context: Context): Completable
}
