/*
 * Holds a single position string that take returns once. After that, take gives "" until store is
 * called again.
 */
package o

object UpdateVersionCode {
    private var position: String? = null

    fun store(position: String?) {
        UpdateVersionCode.position = position
    }

    /**
     * Take clears the value, so a second call returns "". A stored null also gives "".
     */
    fun take(): String {
        val pos = position ?: ""
        position = null
        return pos
    }
}
