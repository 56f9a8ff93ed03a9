package presentation

import android.location.Location

/** The station details presenter's location callbacks. */
interface PersonSource {
    fun updateLocation(location: Location)
    fun onLocationError()
    fun onNoLocation()
}
