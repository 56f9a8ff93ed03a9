package o

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/** The device's own phone number and permission checks, for prefilling the phone number field. */
object DeviceUtils {
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The SIM's line number as the telephony service gives it; "" when it has none. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getPhoneNumber(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number ?: ""

    /** Guess: the device data fields are always set, so the block runs. */
    @JvmStatic
    fun setDataFields(block: () -> Unit) = block()
}
