/*
 * Wraps a BehaviorSubject so subscribers get its latest and later values cast to one class, with
 * the shared sentinel marker filtered out. Emissions and terminal signals pushed into this subject
 * are forwarded to the inner one, and each subscriber gets its own pipeline over it.
 */
package o

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class DeviceCpuSubject<T : Any> private constructor(private val clazz: Class<T>) : Subject<T>() {

    /**
     * Typed as Any, so the sentinel can be pushed here directly.
     */
    @JvmField
    val subject: BehaviorSubject<Any> = BehaviorSubject.create()

    override fun subscribeActual(observer: Observer<in T>) {
        // Signals reach the observer through the doOn hooks; the empty subscribe handlers keep
        // errors from surfacing anywhere else.
        subject
            .filter { it !== sentinel }
            .cast(clazz)
            .doOnSubscribe(observer::onSubscribe)
            .doOnNext(observer::onNext)
            .doOnError(observer::onError)
            .doOnComplete(observer::onComplete)
            .subscribe({ }, { })
    }

    override fun onSubscribe(d: Disposable) {
        subject.onSubscribe(d)
    }

    override fun onNext(t: T) {
        subject.onNext(t!!)
    }

    override fun onError(e: Throwable) {
        subject.onError(e)
    }

    override fun onComplete() {
        subject.onComplete()
    }

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    companion object {
        // Values identical to this marker are never delivered to subscribers.
        @JvmField
        val sentinel = Any()

        @JvmStatic
        fun <T : Any> create(clazz: Class<T>): DeviceCpuSubject<T> {
            return DeviceCpuSubject(clazz)
        }
    }
}
