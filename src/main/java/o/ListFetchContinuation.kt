/*
 * Loads item ids on the messages dispatcher and publishes them as Loaded; a null response, data or
 * items yields an empty list.
 */
package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal suspend fun listFetchContinuation(button: SaveButton) {
    try {
        val messages = SaveButton.messagesFor(button)
        val id = SaveButton.idFor(button)
        val response = withContext(messages.dispatcher) { messages.fetchItems(id) }
        val ids = response?.data?.items ?: emptyList()
        val connect = ItemListState.Loaded(ids)
        button.itemListState.dispatch(connect)
    } catch (e: CancellationException) {
        // Rethrown because CancellationException is an Exception, so the next catch would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        // on failure an empty list is shown
        button.itemListState.dispatch(ItemListState.Loaded(emptyList()))
    }
}
