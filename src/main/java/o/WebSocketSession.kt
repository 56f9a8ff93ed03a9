package o

import kotlinx.coroutines.channels.Channel
import okhttp3.WebSocket
import okio.ByteString

class WebSocketSession internal constructor(
    private val channel: Channel<String>,
    private val socket: WebSocket
) : SocketConnection {
    /**
     * Suspends until the next message arrives. Binary messages come back decoded as UTF-8 text.
     */
    override suspend fun receive(): String {
        return channel.receive()
    }

    /**
     * Send byte string to the WebSocket for a binary message.
     * Closes the message channel if the message could not be queued.
     */
    override fun send(byteString: ByteString) {
        // OkHttp's send returns false if the socket is closing, closed or its outgoing buffer is
        // full.
        if (!socket.send(byteString)) {
            channel.close(null)
        }
    }

    /**
     * Send a message to the WebSocket for a text message.
     * Closes the message channel if the message could not be queued.
     */
    override fun send(text: String) {
        if (!socket.send(text)) {
            channel.close(null)
        }
    }

    /**
     * Close the WebSocket
     */
    override fun close() {
        // 1000 is the normal-closure code; the channel is ended later by the listener callbacks.
        socket.close(1000, null)
    }
}
