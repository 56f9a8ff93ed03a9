/*
 * Closes the given socket with code 1001 whenever invoked, ignoring the cause.
 */
package o

import okhttp3.WebSocket

internal class SocketCloser(private val socket: WebSocket) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        socket.close(1001, null)
    }
}
