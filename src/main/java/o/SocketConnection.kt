package o

import okio.ByteString

/**
 * One open web socket (the shape of Apollo's WebSocketConnection, which lives in apollo-runtime):
 * receive suspends until the next text message; WebSocketSession implements it.
 */
interface SocketConnection {
    suspend fun receive(): String

    fun send(byteString: ByteString)

    fun send(text: String)

    fun close()
}
