/*
 * Formats the current moment in UTC to the second, building a new SimpleDateFormat on each call so
 * that no calls share its mutable state.
 */
package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {
    /** The current time, ISO 8601 in UTC. */
    @JvmStatic
    fun currentTimestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())
}
