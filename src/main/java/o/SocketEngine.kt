package o

import com.apollographql.apollo3.api.http.HttpHeader

/**
 * Opens a web socket to a URL with the given headers (the shape of Apollo's WebSocketEngine, which
 * lives in apollo-runtime; PersonSocketClient implements it over OkHttp).
 */
interface SocketEngine {
    suspend fun open(url: String, headers: List<HttpHeader>): SocketConnection
}
