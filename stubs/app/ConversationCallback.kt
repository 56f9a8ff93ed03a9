package app

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import o.ConfigurationSerializer
import o.ConversationLevel
import o.NavigationOption

/**
 * Stand-in for the location library's provider (see SessionClient): passes the platform
 * LocationManager's fixes to the listener, with the request's interval and distance.
 */
class ConversationCallback {
    private var manager: LocationManager? = null
    private var updates: LocationListener? = null

    fun init(context: Context) {
        manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    @SuppressLint("MissingPermission")
    fun start(listener: ConfigurationSerializer, option: NavigationOption?, oneFix: Boolean) {
        val locationManager = manager ?: return
        // One request at a time, as the library keeps one per provider.
        reset()
        val params = option ?: NavigationOption.MEDIUM
        // High accuracy asks the GPS; the others the network, as the library picks by accuracy.
        val provider = if (params.level == ConversationLevel.HIGH) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val locationListener = LocationListener { location ->
            listener.onLocationChanged(location)
            if (oneFix) {
                reset()
            }
        }
        updates = locationListener
        try {
            locationManager.requestLocationUpdates(provider, params.intervalMillis, params.minDistance, locationListener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // No location permission: no fixes come.
            updates = null
        } catch (e: IllegalArgumentException) {
            // The device has no such provider.
            updates = null
        }
    }

    /** Stops the updates. */
    fun reset() {
        val locationListener = updates ?: return
        manager?.removeUpdates(locationListener)
        updates = null
    }
}
