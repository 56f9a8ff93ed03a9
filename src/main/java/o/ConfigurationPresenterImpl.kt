/*
 * Presenter for the tracking screen that reads and writes the flag through
 * ConfigurationDataSource. loadData copies the stored flag straight into the view. setTracking
 * shows progress, runs the update on the io scheduler and delivers the result on the ui scheduler
 * to ConfigurationListenerBootEvent, while failures go through ErrorConsumer to onError. Both
 * methods return without effect when no view is attached.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import io.reactivex.internal.functions.Functions

class ConfigurationPresenterImpl(
    private val context: Context,
    private val dataSource: ConfigurationDataSource,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<ConfigurationListenerRequestContent>(), ConfigurationPresenter {

    override fun loadData() {
        val view = view ?: return
        view.setActivityTracking(dataSource.isTrackingEnabled())
    }

    override fun setTracking(isEnabled: Boolean) {
        val view = view ?: return

        view.showProgress()

        // The resulting Disposable is kept in subscription with the presenter's other
        // subscriptions; the completion and onSubscribe callbacks are empty.
        subscription.add(
            dataSource.updateTracking(isEnabled, context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    ConfigurationListenerBootEvent(view),
                    ErrorConsumer(view),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
        )
    }

    companion object {

        // Guess: the value the acceptor receives is not passed on, so the view only redraws.
        @JvmStatic
        fun applyConfiguration(view: ConfigurationView) {
            view.refresh()
        }

        @JvmStatic
        fun onComplete(view: ConfigurationListenerRequestContent) {
            view.hideProgress()
        }

        /**
         * Reached from ErrorConsumer; progress is hidden before the error dialog appears.
         */
        @JvmStatic
        fun onError(view: ConfigurationListenerRequestContent) {
            view.hideProgress()
            view.showError()
        }
    }
}
