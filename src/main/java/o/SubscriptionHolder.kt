/*
 * Holds a snackbar and a tag and wires it to two Rx streams: system snackbar events and the
 * payment-method maintenance toast. Each stream is subscribed on the I/O scheduler and observed on
 * the main thread. Its consumer gets this holder. Both subscriptions go into the caller's
 * CompositeDisposable, so clearing that container ends them.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache
import shared.ToastSnackbarUpdater
import io.reactivex.disposables.CompositeDisposable

class SubscriptionHolder(
    val disposables: CompositeDisposable,
    val snackbar: FeedbackSnackbar,
    private val schedulers: AppSchedulers,
    val tag: String
) {

    var flag: Boolean = false

    fun subscribe() {
        // Calling subscribe twice adds duplicate subscriptions to the same container.
        disposables.add(
            SnackbarEvents
                .events
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(SystemSnackbarEventConsumer(this))
        )

        disposables.add(
            LDToastsCache
                .getPaymentMethodMaintenanceLDToast()
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(ToastSnackbarUpdater(this))
        )
    }
}
