package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.collect

/**
 * Emits the cached payload responses if there are any, otherwise every list the service publishes.
 *
 * @return a kotlin coroutine flow, containing the list of payload responses
 */
fun messageStates(): Flow<List<PayloadResponse>> = flow {
    if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = ConfigurationReader()
    }
    val service = ConfigurationReader.instance.payloadService
    // A cached list is emitted once and ends the flow without subscribing to the service.
    service.cachedPayloads()?.let {
        emit(it)
        return@flow
    }
    service.payloadObservable().collect { emit(it) }
}
