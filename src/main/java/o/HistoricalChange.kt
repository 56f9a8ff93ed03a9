/*
 * Holds one timestamped position sample; toString renders the packed position through
 * PackedOffset.format rather than as a raw Long.
 */
package o

class HistoricalChange(
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("HistoricalChange(uptimeMillis=")
        sb.append(uptimeMillis)
        sb.append(", position=")
        sb.append(PackedOffset.format(position))
        sb.append(')')
        return sb.toString()
    }
}
