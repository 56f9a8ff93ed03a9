package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Which kinds of device data the app's permissions allow the SDK to read. */
class PermissionChecker(private val context: Context) {
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isNativeDataAllowed(): Boolean = granted(Manifest.permission.READ_PHONE_STATE)

    fun hasPrimaryAccess(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasFallbackAccess(): Boolean = granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    val extraSourceAllowed: Boolean
        get() = granted(Manifest.permission.ACCESS_NETWORK_STATE)

    val wifiAllowed: Boolean
        get() = granted(Manifest.permission.ACCESS_WIFI_STATE)

    companion object {
        @JvmField
        var flowCounter = 0
        @JvmField
        var branchCounter = 1
    }
}
