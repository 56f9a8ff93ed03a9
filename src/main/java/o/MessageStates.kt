package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the cached payload responses if there are any, otherwise every list the service publishes.
 *
 * @return a kotlin coroutine flow, containing the list of payload responses
 */
fun messageStates(): Flow<List<PayloadResponse>> = flow {
    if (ConfigurationReader.read == null) {
        ConfigurationReader.read = ConfigurationReader()
    }
    val service = ConfigurationReader.read.playbackState
    // A cached list is emitted once and ends the flow without subscribing to the service.
    service.cachedList()?.let {
        emit(it)
        return@flow
    }
    val observer = BlockingObserver<List<PayloadResponse>>()
    service.observeList().subscribe(observer)
    // Stays null on normal completion, so closeQuietly only receives a failure that ended
    // iteration.
    var cause: Throwable? = null
    try {
        val iterator = observer.read()
        while (iterator.hasNext()) {
            emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Runs on every exit, including when the collector stops early.
        Closeables.closeQuietly(observer, cause)
    }
}
