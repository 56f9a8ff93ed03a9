/*
 * Formats a printf-style message and prefixes it with the current time, e.g. format("%d items", 2)
 * gives "<timestamp> 2 items". A null format leaves only the timestamp and a space.
 */
package o

import java.sql.Timestamp
import java.util.Date

object LogFormatter {

    @JvmStatic
    fun format(fmt: String?, vararg args: Any?): String {
        val sb = StringBuilder()

        var msg = if (fmt == null) "" else fmt
        try {
            msg = String.format(msg, *args)
        } catch (ex: RuntimeException) {
            format("format error. reason=%s, format=%s", ex.message, msg)
        }

        sb.append(Timestamp(Date().time).toString()).append(" ").append(msg)
        return sb.toString()
    }
}
