package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app may use location, read once and kept until reset() (screens reset it when they
 * come back to the front, e.g. from the system settings, so the state is read again).
 */
object LocationUtils {
    private var locationEnabled: Boolean? = null

    @JvmStatic
    fun reset() {
        locationEnabled = null
    }

    /**
     * True when fine or coarse location is granted; a null context counts as not granted.
     */
    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return locationEnabled ?: (isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)).also { locationEnabled = it }
    }

    private fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
