/*
 * Helpers for store data that look up a custom attribute value by key and read a check-in radius,
 * each returning a default value rather than failing.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.store.CustomStoreAttributes
import com.bp.mobile.bpme.mbasslibrary.model.store.Services

object StoreAttributeUtils {
    /**
     * Returns the value of the first entry whose key equals key, or an empty string when the list
     * is null or empty or has no match.
     */
    @JvmStatic
    fun getCustomAttribute(list: List<CustomStoreAttributes>?, key: String?): String {
        list?.let {
            for (i in it) {
                if (i.key == key) {
                    return i.value
                }
            }
        }
        return ""
    }

    /**
     * A null at any step of services.checkIn.radius, or a radius that does not parse as a number,
     * gives 0.0; for example, a radius of "1.5" gives 1.5.
     */
    @JvmStatic
    fun getRadius(services: Services?): Double =
        try {
            services?.checkIn?.radius?.toDouble() ?: 0.0
        } catch (ex: NumberFormatException) {
            0.0
        }

}
