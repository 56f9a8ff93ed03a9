/*
 * Runs a request against a copy of the given state in which the queue's receiver is replaced by
 * the one LiveEvent.read returns for that request and state. The copy keeps the attributes and
 * queue elements. RequestExecutor.read then runs the request with the factory against the copy,
 * and its result is returned.
 */
package o

import java.io.IOException

class ObserveHelper {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun <D : Request.Builder> execute(
            request: Request<D>,
            factory: RequestFactory,
            state: SubjectState
        ): Response<D> {
            val retryReceiver: DependencyProvider.Receiver? = LiveEvent.read(request, state)
            val requestExecutor: RequestExecutor = RequestExecutor
            // Copy the state, swapping in a queue that uses the new receiver
            val stateBuilder = SubjectState.Builder()
            stateBuilder.attributes.putAll(state.attributes)
            val queue: MainQueue = state.queue
            val queueBuilder = MainQueue.Builder()
            queueBuilder.receiver = queue.receiver
            queueBuilder.elements = queue.elements
            // The receiver from LiveEvent.read replaces the old one even when it is null.
            queueBuilder.receiver = retryReceiver
            stateBuilder.queue = MainQueue(queueBuilder.receiver, queueBuilder.elements)
            val newState = SubjectState(stateBuilder.attributes, stateBuilder.queue)
            return requestExecutor.read(factory, request, newState)
        }
    }
}
