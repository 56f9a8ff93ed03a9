package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.history.Subscription
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object Subscriptions {

    private var subscriptionsSubject = BehaviorSubject.create<List<Subscription>>()

    /**
     * Subscriptions emitted by the subject; an error is replaced by an empty list.
     */
    @JvmStatic
    fun subscriptions(): Observable<List<Subscription>> {
        // hide() keeps callers from casting the result back to the subject and pushing values into
        // it.
        return subscriptionsSubject.hide()
                .onErrorReturn {
                    emptyList()
                }
    }

    @JvmStatic
    fun reset(){
        // Callers subscribed before a reset stay on the old subject and must call subscriptions()
        // again.
        subscriptionsSubject=BehaviorSubject.create<List<Subscription>>()
    }

}
