/*
 * Implements ConfigurationDataSource by passing both calls to the tracking service held by the
 * shared ConfigurationReader singleton, which it creates on first use.
 */
package o

import android.content.Context
import io.reactivex.Observable

class ConfigurationDataSourceImpl : ConfigurationDataSource {

    override fun isTrackingEnabled(): Boolean {
        // Lazily creates the shared reader so the !! dereference below finds an instance; every
        // use of ConfigurationReader.instance here repeats this check.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.trackingService.isEnabled()
    }

    override fun updateTracking(isEnabled: Boolean, context: Context): Observable<Boolean> {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The Observable is returned unsubscribed, so the caller picks its threads and starts the
        // work.
        val observable: Observable<Boolean> = ConfigurationReader.instance!!.trackingService.setEnabled(isEnabled, context)
        return observable
    }
}
