/*
 * Drives a SupportView from SupportDataSource queries and the shared locator. loadItems subscribes
 * to the data source's response-state stream only when a promo title exists, and sends SUCCESS and
 * ERROR into handleResponse. Stream errors go through LoadErrorConsumer to the companion
 * handleError, which applies the same ERROR branch. onResume hands the promo title to the
 * locator's audience with the inherited subscription, and showRetry either retries or shows a
 * sign-in-dependent prompt. Every view update uses a safe call, so it is dropped while no view is
 * attached.
 */
package app
import o.ConfigurationReader as ServiceLocator
import io.reactivex.internal.functions.Functions as EmptyCallbacks

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class SupportPresenterImpl(
    private val context: Context,
    private val keys: SupportDataSource,
    provider: BaseSchedulerProvider
) : BaseDataPresenter<SupportView>(keys, provider), SupportPresenter {

    /**
     * The simple class name, which screenTag returns as this screen's tag.
     */
    private val tag: String = SupportPresenterImpl::class.java.simpleName

    override fun screenTag(): String = tag

    override fun loadItems() {
        // With an empty promo title the stream is never subscribed, and the view shows only its
        // empty state.
        if (keys.hasPromoTitle()) {
            // Stream errors go to LoadErrorConsumer, while completion and subscription use no-op
            // callbacks. The disposable is kept in the same subscription that onResume passes to
            // the audience.
            subscription.add(
                keys.observeResponseState()
                    .subscribe({ response ->
                        when (response) {
                            // Only SUCCESS and ERROR reach handleResponse, and any other status is
                            // ignored.
                            LoadResult.Status.SUCCESS -> handleResponse(
                                LoadResult.Status.SUCCESS
                            )
                            LoadResult.Status.ERROR -> handleResponse(
                                LoadResult.Status.ERROR
                            )
                            else -> {
                            }
                        }
                    }, LoadErrorConsumer(this), EmptyCallbacks.EMPTY_ACTION, EmptyCallbacks.emptyConsumer())
            )
        } else {
            view?.showEmptyState()
        }
    }

    /**
     * SUCCESS shows the empty state first, then sets the three visibilities from the data source.
     * For example, an active session, a hidden promo and an unready audience show the subtitle but
     * hide the icon and content. ERROR only clears the input.
     */
    private fun handleResponse(response: LoadResult.Status) {
        when (response) {
            LoadResult.Status.SUCCESS -> view?.apply {
                showEmptyState()
                setSubtitleVisible(keys.isSessionActive())
                setIconVisible(keys.isPromoVisible())
                setContentVisible(keys.isAudienceReady())
            }
            LoadResult.Status.ERROR -> view?.apply {
                clearInput()
            }
            else -> {
            }
        }
    }

    /**
     * Same promo-title gate as loadItems: with no title, nothing is sent and only the empty state
     * is shown.
     */
    override fun onResume() {
        if (keys.hasPromoTitle()) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            // SupportRequestCallback does nothing in any of its handlers, so the send's progress
            // and result are not acted on here.
            ServiceLocator.instance.audience.send(
                context,
                subscription,
                keys.promoTitle(),
                SupportRequestCallback()
            )
        } else {
            view?.showEmptyState()
        }
    }

    override fun submit() {
        // The view becomes active exactly when the user is registered.
        view?.setActive(keys.isRegistered())
    }

    /**
     * A signed-in user gets an audience retry, and anyone else gets the audience prompt sliding in
     * from the right. The safe calls skip both when the locator holds no audience.
     */
    override fun showRetry() {
        if (keys.isSignedIn()) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance.audience?.retry()
        } else {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            ServiceLocator.instance.audience?.showPrompt(context, SlideDirection.SLIDE_RIGHT)
        }
    }

    companion object {

        // Reports a failed load to the view.
        @JvmStatic
        fun handleError(presenter: SupportPresenterImpl) {
            // Reuses the ERROR branch of handleResponse, so a failed stream clears the view's
            // input just like an ERROR status.
            presenter.handleResponse(LoadResult.Status.ERROR)
            val tag = presenter.tag
        }
    }
}
