/*
 * Every method that starts work takes the caller's CompositeDisposable along with the context.
 */
package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/** Registers the device for the home presenter (ConfigurationReader.deviceRegistration). */
interface DeviceRegistrationService {
    /**
     * deviceId may be null; the outcome goes to callback.
     */
    fun register(context: Context, subscription: CompositeDisposable, deviceId: String?, callback: DeviceRequestData)
    fun retry(context: Context, subscription: CompositeDisposable, onRetry: () -> Unit)
    fun getSiteIndex(): Int
}
