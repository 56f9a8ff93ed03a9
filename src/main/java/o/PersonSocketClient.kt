/*
 * Opens an OkHttp WebSocket and returns a session that reads messages from a channel the listener
 * fills. open suspends until the listener reports open, failure or closing. It then links closing
 * the channel to closing the socket.
 */
package o

import com.apollographql.apollo3.api.http.HttpHeader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class PersonSocketClient private constructor(
    private val factory: WebSocket.Factory
) : SocketEngine {

    constructor() : this(OkHttpClient())

    override suspend fun open(url: String, headers: List<HttpHeader>): SocketConnection {
        // Unlimited capacity means the listener's trySend calls never drop messages for lack of
        // space.
        val channel = Channel<String>(Channel.UNLIMITED)

        val openListener = CompletableDeferred<Unit>()

        val request = Request.Builder()
            .url(url)
            .headers(HeaderConverter.toHeaders(headers))
            .build()

        val socket = factory.newWebSocket(
            request,
            SocketListener(
                open = openListener,
                channel = channel
            )
        )
        // Suspends until the socket has opened, failed or started closing.
        openListener.await()

        // Closing the channel from either side, for example after a failed send, also closes the
        // socket with code 1001.
        channel.invokeOnClose(SocketCloser(socket))

        return WebSocketSession(
            channel = channel,
            socket = socket
        )
    }
}
