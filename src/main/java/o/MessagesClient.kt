package o

import android.content.Context
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.CoroutineContext

/**
 * Each run of the block from fetchMessages builds a new request for id.
 */
internal class MessagesClient(
    private val context: Context,
    private val path: MessagesApi,
    val request: CoroutineContext = Dispatchers.IO // guess: the IO dispatcher, as DefaultMessageRepository.MessageEntry
) {
    // Coroutine block that requests the given id and awaits the single result.
    fun fetchMessages(id: String): suspend CoroutineScope.() -> Any? = {
        path.createRequest(id).await()
    }
}
