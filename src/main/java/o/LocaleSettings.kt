package o

import java.util.Locale

/**
 * The locale the amount screen shows its currency in: the device's, as DeviceRegion reads the
 * region from it.
 */
object LocaleSettings {
    @JvmStatic
    fun currentLocale(): Locale = Locale.getDefault()
}
