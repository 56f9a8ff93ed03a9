/*
 * Process-wide holder for an enabled flag, a label that starts empty, an optional payload and a
 * ready flag fixed at true.
 */
package o

object NetworkRequest {
    @JvmStatic
    var enabled: Boolean = true
    private val ready: Boolean = true
    @JvmStatic
    var label: String
    @JvmStatic
    var payload: PayloadResponse? = null

    init {
        label = ""
    }

    @JvmStatic
    fun ready(): Boolean {
        return ready
    }
}
