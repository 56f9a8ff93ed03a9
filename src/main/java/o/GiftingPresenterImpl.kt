/*
 * Drives the gifting view. Email and amount edits are checked or formatted through the data source
 * and echoed back at once. Submission runs verification on the io scheduler and reports on the ui
 * scheduler. A true result shows success with the user's first name and the formatted amount. A
 * false result and a stream error both hide loading, log the same analytics event and show the
 * invalid-email state.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.functions.Consumer

class GiftingPresenterImpl(
        private val context: Context,
        private val dataSource: GiftingDataSource,
        private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenterImpl<GiftingView>(), GiftingPresenter {

    override fun onEmailChanged(email: String) {
        view?.showEmailValid(dataSource.validate(email))
    }

    override fun onAmountChanged(amount: Int) {
        view?.showAmount(dataSource.formatAmount(amount))
    }

    override fun onSubmit(email: String, amount: Int) {
        view?.setLoading(true)

        // Adds the stream to the base class's subscription container rather than keeping its own
        // handle.
        subscription.add(dataSource.sendVerification(email)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer<Boolean> { b ->
                    view?.setLoading(false)
                    if (b) {
                        // The first name is read when the result arrives, not when submit was
                        // tapped.
                        view?.showSuccess(email, dataSource.firstName, dataSource.formatAmount(amount))
                    } else {
                        // Creates the shared tracker lazily so the assertion on the next line
                        // holds.
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = AnalyticsTracker()
                        }
                        AnalyticsTracker.instance!!.trackEvent(context, "GiftingEmailAddressInvalid")
                        view?.showInvalidEmail()
                    }
                }, GiftingErrorConsumer(this)))
    }

    companion object {
        /**
         * Mirrors the false branch of onSubmit, so an error looks the same to the user as a
         * rejected email.
         */
        @JvmStatic
        fun onVerificationError(presenter: GiftingPresenterImpl) {
            presenter.view?.setLoading(false)
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance!!.trackEvent(presenter.context, "GiftingEmailAddressInvalid")
            presenter.view?.showInvalidEmail()
        }
    }
}
