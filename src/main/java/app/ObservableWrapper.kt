package app

import io.reactivex.Observable

class ObservableWrapper<T>(private val source: Observable<T>) : BackpressuredSource<T>() {

    override fun attachSubscriber(downstream: StreamSubscriber<in T>) {
        source.`MediaBrowserCompat$CustomActionResultReceiver`(ObserverBridge(downstream))
    }

    /**
     * This bridge is itself the subscription handed downstream.
     */
    private class ObserverBridge<T>(private val downstream: StreamSubscriber<in T>) : StreamObserver<T>, StreamSubscription {
        private var disposable: Cancellable? = null

        override fun onComplete() {
            downstream.onComplete()
        }

        override fun onError(throwable: Throwable) {
            downstream.onError(throwable)
        }

        override fun onNext(value: T) {
            downstream.onNext(value)
        }

        override fun onSubscribe(cancellable: Cancellable) {
            // Stored before downstream.onSubscribe, so a disconnect made during that call can
            // reach it.
            disposable = cancellable
            downstream.onSubscribe(this)
        }

        override fun onDisconnected() {
            // Valid only after onSubscribe has stored the cancellable.
            disposable!!.cancel()
        }

        /**
         * Demand is ignored; items are forwarded as they arrive.
         */
        override fun request(n: Long) {}
    }

}
