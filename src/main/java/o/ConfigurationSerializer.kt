/*
 * Callback contract that receives location updates as Android Location objects.
 */
package o

import android.location.Location

interface ConfigurationSerializer {
    fun onLocationChanged(location: Location)
}
