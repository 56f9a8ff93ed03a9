/*
 * Sends a gift and reports the outcome to the attached view. onEvent chains the interactor's
 * fetch, fetchSource and source calls, adds the chain to the presenter's subscription, runs it on
 * the io scheduler and delivers on the ui scheduler. On success the view gets a count derived from
 * the balance. Any error logs a tracker event and tells the view the transfer failed, except
 * result code 49, which has its own event and callback.
 */
package app

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.SingleSource

class GiftingPresenter(
    private val context: Context,
    private val identity: GiftingInteractor,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<GiftingView>(), FeedbackPresenter {

    companion object {
        /**
         * When sufficient is true the balance is returned unchanged; otherwise cost is subtracted,
         * so a balance of 100 and a cost of 30 give 70.
         */
        fun toCount(extension: GiftingPresenter, cost: Int, sufficient: Boolean): Int = if (sufficient) extension.identity.getBalance() else extension.identity.getBalance() - cost

        /**
         * The incoming flag is ignored; the source is built only from context and subscription.
         */
        fun toSource(extension: GiftingPresenter, it: Boolean): SingleSource<Boolean> = extension.identity.source(extension.context, extension.subscription)
    }

    override fun onEvent(recipient: String, amount: Int, message: String, recipientName: String) {
        subscription.add(identity.fetch(recipient, amount, message, recipientName)
            .flatMap {
                // A non-zero result code fails the chain with the code as its message
                if (it != 0) {
                    throw Exception("$it")
                }
                identity.fetchSource(context, subscription)
            }
            .flatMap { toSource(this, it) }
            .map { toCount(this, amount, it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                view?.onSuccess(it, amount, recipient, recipientName)
            },
                { throwable ->
                    // Result code 49 marks a rejected gift message
                    if (throwable.message?.toIntOrNull() == 49) {
                        // EventTracker.instance is created on first use when it is still null, so
                        // the force-unwrap below has a value.
                        if (EventTracker.instance == null) {
                            EventTracker.instance = EventTracker()
                        }
                        EventTracker.instance!!.show(context, "GiftingInappropriateMessageError")
                        view?.onInappropriateMessage()
                    } else {
                        if (EventTracker.instance == null) {
                            EventTracker.instance = EventTracker()
                        }
                        EventTracker.instance!!.show(context, "GiftingTransferFailed")
                        view?.onFailure(recipient)
                    }
                }))
    }
}
