/*
 * Presents a paged list of past purchases. loadPage and fetchPage each subscribe to the subject
 * held by the shared PurchaseCache, with the subscription made on the computation scheduler and
 * results delivered on the UI scheduler. Each response becomes view calls that show a page, clear
 * pages, show the empty state or offer a retry. PurchaseCache and ConfigurationReader are
 * process-wide instances, created if null before every access. Both loaders add to the same
 * subscription container and clear it after handling a result.
 */
package o

import io.reactivex.internal.functions.Functions as RxFunctions

import io.reactivex.Observable
import java.util.Objects
import app.TransactionsPresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

class PastPurchasesPresenterImpl(
    private val schedulerProvider: BaseSchedulerProvider
): BasePresenterImpl<TransactionsView>(), TransactionsPresenter {
    // Log tag
    private val tag = "PastPurchasesPresenterImpl"
    /**
     * Compared with the requested page to pick first-page handling; it starts at 0 and nothing in
     * this class changes it, so only page 0 takes the refresh-or-empty fallback.
     */
    private var page: Int = 0

    /**
     * A null or empty productId shows an error; otherwise, if a view is attached, it gets the id,
     * the cached item at position and the redesign flag, and with no view nothing happens.
     */
    override fun onPurchaseClicked(productId: String?, position: Int) {
        if (!productId.isNullOrEmpty()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // The wallet's redesign flag, which also picks the redesigned details screen in WalletRepository.openTransactionDetails.
            val isPremium = ConfigurationReader.instance.walletService.isTransactionHistoryRedesignEnabled()

            getView()?.let {
                if (PurchaseCache.instance == null) {
                    PurchaseCache.instance = PurchaseCache()
                }
                val item = PurchaseCache.instance.items[position]
                it.showPurchaseDetails(productId, item, isPremium)
            }

        } else {
            getView()?.showError()
        }
    }

    override fun fetchPage(page: Int, quantity: Int) {
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        PurchaseCache.instance.setPageSize(10, page)
        val disposables = subscription
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        val subject = PurchaseCache.instance.subject
        // Subscribe on the background scheduler, deliver results on the UI scheduler
        val backgroundScheduler = schedulerProvider.computation()
        Objects.requireNonNull(backgroundScheduler, "scheduler is null")
        val observable = RxHooks.onAssembly(SubscribeOnObservable(subject, backgroundScheduler))
        val uiScheduler = schedulerProvider.ui()
        val bufferSize = Observable.bufferSize()
        Objects.requireNonNull(uiScheduler, "scheduler is null")
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize")
        // The four callbacks are onNext, onError, an empty onComplete and an empty onSubscribe; a
        // null item list and an error both end in notifyEmpty.
        disposables.add(
            RxHooks.onAssembly(ObserveOnObservable(observable, uiScheduler, false, bufferSize))
                .subscribe({ response ->
                    response.items?.let { purchases ->
                        if (purchases.isEmpty()) {
                            // An empty result first removes the failed page; for page 0 it then
                            // refreshes or shows the empty state, while for any other page, say 2,
                            // nothing more is shown.
                            removeFailedPage(page)
                            if (page == this@PastPurchasesPresenterImpl.page) {
                                onEmptyFallback { getView()?.showEmptyState() }
                            }
                            Unit
                        } else {
                            if (PurchaseCache.instance == null) {
                                PurchaseCache.instance = PurchaseCache()
                            }
                            // A non-empty result removes the cache entry at index page and reports
                            // the next page, e.g. page 1 with 10 purchases gives showPage(2, 10).
                            PurchaseCache.instance.items.removeAt(page)
                            getView()?.showPage(page + 1, purchases.size)
                        }
                    } ?: notifyEmpty(page)
                    subscription.clear()
                }, {
                    notifyEmpty(page)
                }, RxFunctions.EMPTY_ACTION, RxFunctions.emptyConsumer())
        )
    }

    override fun isPremiumUser(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The wallet's filtering-and-sorting flag: the list then starts with a header row.
        val isPremium = ConfigurationReader.instance.walletService.isTransactionHistoryFilteringEnabled()
        return isPremium
    }

    override fun loadPage(page: Int) {
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        // Passes 5 and the page to the cache; 5 is also the full-page size checked below.
        PurchaseCache.instance.setPageSize(5, page)
        val disposables = subscription
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        val subject = PurchaseCache.instance.subject
        // Subscribe on the background scheduler, deliver results on the UI scheduler
        val backgroundScheduler = schedulerProvider.computation()
        Objects.requireNonNull(backgroundScheduler, "scheduler is null")
        val observable = RxHooks.onAssembly(SubscribeOnObservable(subject, backgroundScheduler))
        val uiScheduler = schedulerProvider.ui()
        val bufferSize = Observable.bufferSize()
        Objects.requireNonNull(uiScheduler, "scheduler is null")
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize")
        disposables.add(
            RxHooks.onAssembly(ObserveOnObservable(observable, uiScheduler, false, bufferSize))
                .subscribe({ response ->
                    response.items?.let { purchases ->
                        if (purchases.isEmpty()) {
                            getView()?.clearPages()
                            // For page 0 an empty result refreshes or shows the empty state; for
                            // any later page the view gets showPage(0, 0).
                            if (page == this@PastPurchasesPresenterImpl.page) {
                                onEmptyFallback { getView()?.showEmptyState() }
                            } else {
                                    getView()?.showPage(0, 0)
                            }
                            Unit
                        } else {
                            // Clear pages when the result is not a full page
                            if (purchases.size % 5 != 0) {
                                getView()?.clearPages()
                            }
                            getView()?.showPage(page, purchases.size)
                        }
                    } ?: notifyEmpty(page)
                    subscription.clear()
                }, {
                    notifyEmpty(page)
                }, RxFunctions.EMPTY_ACTION, RxFunctions.emptyConsumer())
        )
    }

    /**
     * Runs the given action only when the cached item list is empty; when cached items exist, the
     * view is refreshed instead.
     */
    private fun onEmptyFallback(action: () -> Unit) {
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        val items = PurchaseCache.instance.items
        if (items.isNotEmpty()) {
            getView()?.refresh()
        } else {
            action()
        }
    }

    /**
     * Always hides loading, then only when the cached list contains a null entry removes the entry
     * at index page and shows the empty view; e.g. items [a, null] with page 1 drop the null
     * entry.
     */
    private fun removeFailedPage(page: Int) {
        getView()?.hideLoading()
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        val items = PurchaseCache.instance.items
        if (items != null && items.contains(null)) {
            if (PurchaseCache.instance == null) {
                PurchaseCache.instance = PurchaseCache()
            }
            PurchaseCache.instance.items.removeAt(page)
            getView()?.showEmpty()
        }
    }

    /**
     * Handles a missing item list or a failed stream: after removeFailedPage, page 0 gets a
     * refresh or a retry prompt and other pages get a per-page retry.
     */
    private fun notifyEmpty(page: Int) {
        removeFailedPage(page)
        if (page == this@PastPurchasesPresenterImpl.page) {
            onEmptyFallback { getView()?.showRetry() }
        } else {
            getView()?.showRetryPage()
        }
    }
}
