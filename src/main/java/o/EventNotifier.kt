package o

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide named events: a screen sends one (e.g. "deletion_process_completed" when the account
 * deletion flow is over) and whoever listens to [events] reacts; notifyChanged sends the generic
 * change event.
 */
object EventNotifier {
    const val CHANGED = "changed"

    private val subject = PublishSubject.create<String>()

    @JvmStatic
    val events: Observable<String>
        get() = subject.hide()

    @JvmStatic
    fun send(event: String) {
        subject.onNext(event)
    }

    @JvmStatic
    fun notifyChanged() {
        send(CHANGED)
    }
}
