package o

import com.apollographql.apollo3.exception.ApolloWebSocketClosedException
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class SocketListener internal constructor(
    private val open: kotlinx.coroutines.CompletableDeferred<Unit>,
    private val channel: kotlinx.coroutines.channels.Channel<String>
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        open.complete(Unit)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        channel.trySend(text)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are decoded as UTF-8 so the channel carries only strings.
        channel.trySend(bytes.utf8())
    }

    /**
     * A failed handshake also completes open, so the waiting open call resumes; the channel then
     * ends with the error.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        open.complete(Unit)
        channel.close(t)
    }

    /**
     * Completes open in case closing starts before onOpen.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        open.complete(Unit)
        channel.close(ApolloWebSocketClosedException(code, reason))
    }

    /**
     * A normal close ends the channel without an error.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        channel.close(null)
    }
}
