package o

import io.reactivex.subjects.BehaviorSubject

/** The linked card's event stream, made new when the home presenter resets it. */
object LinkedCardEvents {
    var cardSubject: BehaviorSubject<Any>? = BehaviorSubject.create()

    @JvmStatic
    fun getInstance() = this
}
