/*
 * Contract for reading the tracking flag and for updating it as an Observable of Boolean.
 */
package o

import android.content.Context
import io.reactivex.Observable

interface ConfigurationDataSource {
    fun isTrackingEnabled(): Boolean
    fun updateTracking(isEnabled: Boolean, context: Context): Observable<Boolean>
}
