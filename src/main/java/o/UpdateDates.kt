/*
 * Date helpers built on SimpleDateFormat, which parse and format between strings, Date, Calendar
 * and epoch milliseconds. Each creates a fresh formatter per call, and on failure falls back to
 * null, epoch zero, the current time or "N/A". formatDisplay chains formatDate and parseUtc to
 * reinterpret a local wall-clock time as UTC before formatting it for display.
 */
package o

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object UpdateDates {

    /**
     * Uses the default locale and time zone. An invalid pattern gives null, not an exception.
     */
    fun formatDate(date: Date, pattern: String): String? {
        return try {
            SimpleDateFormat(pattern).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun parseOrEpoch(s: String?, pattern: String): Date {
        // A null input is replaced by a fixed string. If that string does not match the pattern,
        // the result is Date(0).
        val safe = s ?: "01/01/1970/00/00/UTC"
        val format = SimpleDateFormat(pattern)
        return try {
            format.parse(safe)
        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * Reads the text as UTC wall-clock time. Resetting the zone after parsing does not change the
     * returned Date.
     */
    fun parseUtc(s: String?, pattern: String): Date {
        val safe = s ?: "01/01/1970/00/00/UTC"
        val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            val d = format.parse(safe)
            format.timeZone = TimeZone.getDefault()
            d
        } catch (e: ParseException) {
            Date(0)
        }
    }

    /**
     * The parsed local time is re-read as UTC and shown in the local zone, which shifts it by the
     * zone offset. With an offset of +2 h, 23:30 becomes 01:30 and the shown day moves forward
     * one. A null or unparseable input gives null.
     */
    fun formatDisplay(s: String?): String? {
        val parsed = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(s)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return parsed?.let {
            val utc = parseUtc(formatDate(it, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")
            formatDate(Date(utc.time), "E dd MMM yyyy")
        }
    }

    /**
     * Parses with inPattern in the English locale and formats with outPattern in the default
     * locale; either failure gives null.
     */
    fun formatParsed(s: String?, inPattern: String, outPattern: String): String? {
        val parsed = try {
            SimpleDateFormat(inPattern, Locale.ENGLISH).parse(s)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return parsed?.let { formatDate(it, outPattern) }
    }

    /**
     * Midnight in the default time zone at the start of the current day, in epoch milliseconds.
     */
    fun startOfTodayMillis(): Long {
        val now = Calendar.getInstance()
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, now.get(Calendar.YEAR))
            set(Calendar.MONTH, now.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * Only the part before the first "T" is parsed, as yyyy-MM-dd. A null input or a parse failure
     * leaves the calendar at the current time.
     */
    fun calendarFromIso(s: String?): Calendar {
        val cal = Calendar.getInstance()
        if (s != null) {
            val format = SimpleDateFormat("yyyy-MM-dd")
            try {
                cal.time = format.parse(s.split("T")[0])
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return cal
    }

    /**
     * Any failure, including a null input, gives null instead of throwing.
     */
    fun parseMillis(s: String?, pattern: String): Long? {
        return try {
            SimpleDateFormat(pattern).parse(s).time
        } catch (e: Exception) {
            null
        }
    }

    fun nowDisplay(): String = try {
        SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
            .format(Date(System.currentTimeMillis()))
    } catch (e: Exception) {
        "N/A"
    }

    /**
     * Despite the name, the output is month-first (MM-dd-yyyy HH:mm:ss) in the default zone, not
     * ISO 8601.
     */
    fun nowIso(): String = try {
        SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault())
            .format(Date(System.currentTimeMillis()))
    } catch (e: Exception) {
        "N/A"
    }

    /**
     * Expects milliseconds and a numeric offset such as +0100. It outputs without milliseconds,
     * with a colon offset such as +01:00, expressed in the device's default time zone.
     */
    fun toIsoWithOffset(s: String?): String? = try {
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSZ", Locale.ENGLISH).parse(s)
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(parsed)
    } catch (e: Exception) {
        null
    }
}
