package o

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * An event stream of one type (AccountModuleImpl): a subscriber gets the last event posted and the
 * ones after it; pushing RESET into the relay drops the last one. Guess: nothing pins more.
 */
class EventChannel<T : Any> private constructor(private val type: Class<T>) : Observable<T>() {
    val relay = Relay()

    fun post(event: T) = relay.push(event)

    override fun subscribeActual(observer: Observer<in T>) = relay.values.ofType(type).subscribe(observer)

    class Relay {
        val values: BehaviorSubject<Any> = BehaviorSubject.create()

        fun push(value: Any) = values.onNext(value)
    }

    companion object {
        val RESET = Any()

        fun <T : Any> create(type: Class<T>) = EventChannel(type)
    }
}
