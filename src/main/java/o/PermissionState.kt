package o

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The app's runtime permissions as the screen in front (ConfigurationReader.provider) holds them. */
object PermissionState {
    enum class Permission { Location }

    private val requested: MutableSet<Permission> = HashSet()

    @JvmStatic
    fun isLocationPermissionGranted(): Boolean {
        val context = ConfigurationReader.instance?.provider?.get() ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether the permission was asked for before; the first call counts as the ask (a guess: nothing else records the asks). */
    @JvmStatic
    fun wasRequested(permission: Permission): Boolean = !requested.add(permission)

    /** Whether the permission was asked for before, without counting this call as an ask. */
    @JvmStatic
    fun isRequested(permission: Permission): Boolean = permission in requested
}
