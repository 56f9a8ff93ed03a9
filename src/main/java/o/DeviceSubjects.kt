/*
 * Keeps the latest carrier id and name pair, replaying it to new observers through a read-only
 * view; nulls become empty strings.
 */
package o

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair

object DeviceSubjects {

    private val subject = BehaviorSubject.create<Pair<String, String>>()
    val observable: Observable<Pair<String, String>> = subject.hide()

    @JvmStatic
    fun publish(carrierId: String?, carrierName: String?) {
        subject.onNext(Pair(carrierId ?: "", carrierName ?: ""))
    }
}
