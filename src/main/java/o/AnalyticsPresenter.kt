/*
 * Requests account deletion on the io scheduler, handles the result on the ui scheduler and
 * reports it to an IdentityView. A DeleteAccount payload whose customer-care email was sent is
 * recorded through the tracker and shown as a success message. Any other payload, or an email that
 * was not sent, shows a failure. A stream error reaches the view through AnalyticsErrorConsumer,
 * which calls handleDeleteError. Every outcome ends by hiding the progress indicator.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload

open class AnalyticsPresenter(
    private val identityView: IdentityView,
    private val schedulerProvider: BaseSchedulerProvider,
    private val tracker: AccountDeletionTracker
) :
    BasePresenterImpl<IdentityView>(), EventDataPresenter {

    final override fun deleteAccount(context: Context) {
       subscription.add(
            PaymentRequests.requestAccountDeletion().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnError(AnalyticsErrorConsumer(this))
                .subscribe({ result ->
                    when (result) {
                        is Payload.DeleteAccount -> {
                            // Success depends only on emailSent; trackDeletion runs before the
                            // message is built, and the tracker's count fills the success string.
                            if (result.response.rightToForgetResponse.customerCare.emailSent) {
                                tracker.trackDeletion(context)
                                identityView.showMessage(context.getString(com.bp.mobile.bpme.uk.R.string.delete_account_success, tracker.count()))
                            } else {
                                identityView.showDeleteFailed()
                            }
                            identityView.setProgressVisible(false)
                        }
                        else -> {
                            identityView.showDeleteFailed()
                            identityView.setProgressVisible(false)
                        }
                    }
                }, { })
        )
    }

    final override fun checkBrand(brand: String) {
        // compareTo with ignoreCase returns 0 only on a case-insensitive match, so "BPME" gives
        // true and "bpm" gives false.
        identityView.showBpmeBrand(brand.compareTo("bpme", ignoreCase = true) == 0)
    }

    companion object {
        /**
         * Takes the presenter as a parameter because it is reached from the error consumer, and it
         * ends the same way as the failure branches above.
         */
        fun handleDeleteError(analytics: AnalyticsPresenter) {
            analytics.identityView.showDeleteFailed()
            analytics.identityView.setProgressVisible(false)
        }
    }

}
