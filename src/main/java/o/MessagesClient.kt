package o

import android.content.Context

/**
 * Each run of the block from fetchMessages builds a new request for id.
 */
internal class MessagesClient(
    private val context: Context,
    private val path: MessagesApi,
    val request: sendVaultRequest = getTotalInterest.RemoteActionCompatParcelizer()
) {
    // Coroutine block that requests the given id and awaits the single result.
    fun fetchMessages(id: String): suspend `PayPalClient$4`.() -> Any? = {
        setElegantTextHeight.write(path.createRequest(id))
    }
}
