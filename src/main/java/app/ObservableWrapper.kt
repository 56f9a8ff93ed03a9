/*
 * Adapts an RxJava Observable into a Flowable. Each subscription subscribes a new bridge to the
 * source. The bridge forwards every event to the Reactive Streams subscriber and gives itself to
 * that subscriber as its Subscription.
 */
package app

import io.reactivex.Observable

class ObservableWrapper<T>(private val source: Observable<T>) : io.reactivex.Flowable<T>() {

    override fun subscribeActual(downstream: org.reactivestreams.Subscriber<in T>) {
        source.subscribe(ObserverBridge(downstream))
    }

    private class ObserverBridge<T>(private val downstream: org.reactivestreams.Subscriber<in T>) : io.reactivex.Observer<T>, org.reactivestreams.Subscription {
        private var disposable: io.reactivex.disposables.Disposable? = null

        override fun onComplete() {
            downstream.onComplete()
        }

        override fun onError(throwable: Throwable) {
            downstream.onError(throwable)
        }

        override fun onNext(value: T & Any) {
            downstream.onNext(value)
        }

        override fun onSubscribe(cancellable: io.reactivex.disposables.Disposable) {
            disposable = cancellable
            downstream.onSubscribe(this)
        }

        /**
         * This needs onSubscribe to have run first, because the disposable is only stored there;
         * cancelling then disposes the source subscription.
         */
        override fun cancel() {
            disposable!!.dispose()
        }

        override fun request(n: Long) {}
    }

}
