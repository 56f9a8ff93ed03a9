package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * Subscribes a screen to the updates named by key; the subscription is kept in disposables.
 */
interface SubscriptionService {
    fun subscribe(context: Context?, disposables: CompositeDisposable?, key: String?)
}
