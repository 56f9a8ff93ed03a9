/*
 * Drives the account header screen, covering the payment card, the rewards label, past purchases
 * and car washes. It reads a cached header from headerStore plus the ConfigurationReader and
 * PurchaseCache singletons, decides which labels, icons and states apply, and pushes them to the
 * attached HeaderView. getView() may be null, so every view call is null-safe. Loads run as Rx
 * chains whose Disposables all go into the inherited subscription container, and most of them
 * subscribe on rxHelper.io() and observe on rxHelper.ui(). Companion helpers build the success and
 * error callbacks for these chains, taking the presenter as an explicit argument.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.uk.R
import app.FeatureFlags
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Presenter of the account header: payment card, rewards, past purchases and car washes.
 */
open class HeaderPresenterImpl(
        protected var context: Context,
        private val headerStore: ParafieldHeaderPrefs,
        private val rxHelper: BaseSchedulerProvider
) : BasePresenterImpl<HeaderView>(), HeaderPresenterImpl.HeaderPresenter {

    /**
     * Shows the offer only when the membership checker is enabled and a cached header exists whose
     * card is not EXPIRED, that lacks the Fuel account type, and that isInactive and isBlocked
     * both reject. If any condition fails, the view is left untouched; nothing here hides an offer
     * already shown.
     */
    final override fun checkEligibility() {
        // Creates the singleton on first use so the !! dereferences below cannot hit null; every
        // method in this class repeats this guard before touching ConfigurationReader.instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance!!.membershipChecker.isEnabled()) {
            val cacheHeader = headerStore.getHeader()

            // The null check comes first so the later reads of cacheHeader are smart-cast to
            // non-null.
            if (cacheHeader != null && cacheHeader.creditCardStatus != CreditCardStatus.EXPIRED &&
                !AccountTypeMatcher.hasType(
                    cacheHeader,
                    "paydiant:payment-account-management.accounttype#Fuel"
                )
                &&
                !isInactive(cacheHeader) && !isBlocked(cacheHeader) // guess: ineligible/restricted as CardUtils' inactive/blocked states
            ) {
                getView()?.showEligibleOffer()
            }
        }
    }

    /**
     * Contract for the header presenter. This class implements every method as final, so
     * subclasses of the open class cannot override them.
     */
    interface HeaderPresenter : BasePresenter {
        fun showHeaderTitle()

        fun loadTransactions()

        fun openWaitingScreen()

        fun loadPastPurchases()

        fun loadPaymentAccount()

        fun showPaymentAccount(fave: String?)

        fun updateCardIcon()

        fun onRewardsClicked()

        fun showProgress()

        fun showRetry()

        fun checkEligibility()

        fun startRefresh()

        fun observeSnackbarEvents()

        fun updateRewardsLabel(modal: String?)

        fun hideProgress()

        fun showEmptyState()
    }

    /**
     * Forwards a view click to the fragment's presenter, which is read at click time rather than
     * captured at construction.
     */
    class PresenterClickListener(private val remaining: BaseFragment<*>) : View.OnClickListener {
        override fun onClick(v: View) {
            // This assumes the fragment's presenter is an ActionPresenter. Any other type
            // throws ClassCastException.
            val presenter = remaining.basePresenter as ActionPresenter
            presenter.onActionClicked()

        }
    }

    /**
     * Dialog button listener that takes the same path for every button, because `which` is
     * ignored.
     */
    class ConfirmClickListener(private val fragment: BaseFragment<*>, private val items: List<Any?>) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Clears the open-dialog flag before the connectivity check, so the flag is reset even
            // when the pending action does not run.
            DialogState.setOpen(false)
            fragment.doIfHasInternetConnectivity(PendingItemsAction(fragment, items))
        }

    }

    /**
     * Turns a count into the past-purchases text, with -1 as the error sentinel. For example, 3
     * gives "View past transactions" with the entry enabled, 0 gives "No purchases yet", and -1
     * gives the error text. Every value except a positive one leaves the entry disabled by the
     * first call.
     */
    private fun showPurchaseCount(purchases: Int) {
        getView()?.setPastPurchasesEnabled(false)
        val textToShow: String
        if (purchases == -1) {
            textToShow = "Error loading past purchases"
        } else if (purchases > 0) {
            textToShow = "View past transactions"
            getView()?.setPastPurchasesEnabled(true)
        } else {
            textToShow = "No purchases yet"
        }
        getView()?.showPastPurchasesText(textToShow)
    }

    /**
     * When modal is null, the label comes from configuration: "Join now" if joinNow is set, else
     * "Not added" if notAdded is set, else no label at all. When modal is non-null, joinNow still
     * overrides it with "Reward Cards". In that branch the singleton is created only while a view
     * is attached.
     */
    final override fun updateRewardsLabel(modal: String?) {
        if (modal == null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            if (ConfigurationReader.instance!!.joinNow != null) {
                getView()?.showRewardsLabel("Join now")
            } else if (ConfigurationReader.instance!!.notAdded != null) {
                getView()?.showRewardsLabel("Not added")
            }
        } else {
            getView()?.let {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                it.showRewardsLabel(if (ConfigurationReader.instance!!.joinNow != null) "Reward Cards" else modal)
            }
        }
    }

    /**
     * Uses the cached nickname; a null header or an empty nickname falls back to localizedString.
     * The header!! below cannot fail because a non-empty nickname implies a non-null header.
     */
    final override fun showPaymentAccount(localizedString: String?) {
        val header = headerStore.getHeader()
        var rewardsText = header?.nickname
        if (rewardsText == null) {
            rewardsText = ""
        }
        if (rewardsText.isNotEmpty()) {
            val creditCardStatus = header!!.creditCardStatus
            if (creditCardStatus == null) {
                getView()?.showPaymentAccountName(rewardsText)
            } else {
                // For example, an EXPIRED card shows the status "Expired" instead of its nickname;
                // a null status or any status other than the two listed shows the nickname.
                when (creditCardStatus) {
                    CreditCardStatus.EXPIRED -> getView()?.showCardStatus("Expired")
                    CreditCardStatus.EXPIRES_SOON -> getView()?.showCardStatus("Expires soon")
                    else -> getView()?.showPaymentAccountName(rewardsText)
                }
            }
        } else {
            getView()?.showPaymentAccountName(localizedString)
        }
    }

    /**
     * joinNow takes precedence. Otherwise, with notAdded set, a stored loyalty card number tracks
     * the event and opens the linked cards screen, while an empty one launches notAdded. If both
     * are null, the click does nothing.
     */
    final override fun onRewardsClicked() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance!!.joinNow != null) {
            ConfigurationReader.instance!!.joinNow!!.launch(context)
        } else if (ConfigurationReader.instance!!.notAdded != null) {
            val text = ConfigurationReader.instance!!.walletService.getLoyaltyCardNumber(context)
            if (!TextUtils.isEmpty(text)) {
                shared.EventTracker.track("af_rewards", context)

                // guess: the rewards card screen is the linked rewards cards (AppFeatureRouter.openRewardsCards)
                getView()?.openFragment(LinkedCardsFragment.createEnvironment(), TransitionType.SLIDE_RIGHT)
            } else {
                (ConfigurationReader.instance!!.notAdded as ScreenLauncher).launch(context)
            }
        }

    }

    /**
     * -1 means no icon; the icon and card type are shown only once a non-negative resource id has
     * been chosen. With no selected card, nothing is shown.
     */
    final override fun updateCardIcon() {
        var iconResId = -1

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val paymentInstrument = ConfigurationReader.instance!!.paymentService.getSelectedCard(context)

        if (paymentInstrument != null) {
            val paymentAccountData = paymentInstrument.paymentAccountData
            // The match here ignores case, but the check at 194 is exact. A URI that differs only
            // in case therefore keeps -1, and neither the icon nor the type is shown.
            var isPayPalAccount =
                (paymentAccountData != null && paymentAccountData.paymentNetworkTypeUri != null &&
                        paymentAccountData.paymentNetworkTypeUri.equals(
                    PAYPAL_NETWORK_TYPE, true
                ))

            if (isPayPalAccount) {
                if (PAYPAL_NETWORK_TYPE == paymentAccountData?.paymentNetworkTypeUri) {
                    iconResId = R.drawable.ic_card_paypal
                }
            } else {
                // If iconFor returns a negative id for this card type, the check at 201 suppresses
                // both view calls.
                iconResId = FieldKt.iconFor(paymentInstrument.cardType)
            }

            if (iconResId >= 0) {
                getView()?.showCardIcon(iconResId)
                getView()?.showCardType(paymentInstrument.cardType)
            }
        }

    }

    final override fun showProgress() {
        getView()?.showLoading()
    }

    final override fun showRetry() {
        getView()?.showErrorState()
    }

    /**
     * The empty rewards state is shown only when there is no joinNow entry.
     */
    final override fun showEmptyState() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (ConfigurationReader.instance!!.joinNow == null) {
            getView()?.showEmptyRewards()
        }
    }

    /**
     * The spinner stays up until headerStore reports loading finished, so callers must call again
     * after later loads complete.
     */
    final override fun hideProgress() {
        if (headerStore.isLoadingFinished()) {
            getView()?.hideProgress()
        }
    }

    /**
     * Everything is gated on the car wash feature flag; with it off, the section is left as it is.
     * Otherwise the view enters its loading state and clears old washes, then either the source is
     * queried or, with no source, the section is reset.
     */
    final override fun loadTransactions() {
        if (FeatureFlags.getInstance().carWashEnabled) {
            getView()?.loadTransactions()

            getView()?.clearCarWashes()

            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val automatedRemoteUpdate = ConfigurationReader.instance!!.carWashSource
            if (automatedRemoteUpdate != null) {
                // observeOn precedes map, so the expiry filtering and the saveAll subscription run
                // on the ui scheduler. Only the getMessages call runs on io.
                subscription.add(
                    automatedRemoteUpdate.getMessages()
                            .subscribeOn(rxHelper.io())
                            .observeOn(rxHelper.ui())
                            .map { serviceResponse: List<MessageCenterService> ->
                                // Keep only the car washes that have not expired yet
                                val updatedList: MutableList<MessageCenterService> = mutableListOf()
                                for (service in serviceResponse) {
                                    val expDateString = service.carWashExpirationDate
                                    // Reformats the expiry to day precision before converting it
                                    // to millis, so the time of day is dropped. A service whose
                                    // date converts to null is discarded.
                                    val dateStr = DateHelper.formatDate(expDateString, "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy")

                                    val expirationAwashDate = DateHelper.toMillis(dateStr, "dd/MM/yyyy")
                                    val hbslTime = DateHelper.todayInMillis()
                                    // The >= keeps a wash whose expiry converts to the same millis
                                    // as today.
                                    if (expirationAwashDate != null && expirationAwashDate!!.toLong() >= hbslTime.toLong()) {
                                        updatedList.add(service)
                                    }
                                }

                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = ConfigurationReader()
                                }
                                // A fire-and-forget save whose result and errors are ignored. It
                                // stores the expiry-filtered list before the user filter below, so
                                // washes of every user id are saved.
                                subscription.add(
                                    ConfigurationReader.instance!!.store.saveAll(updatedList)
                                        .subscribeOn(rxHelper.io())
                                        .subscribe({
                                        }, { }))

                                updatedList
                            }
                            .flatMap { list -> Observable.fromIterable(list) }
                            .filter { service -> service.salesforceUserId == headerStore.getSalesforceUserId() }
                            .toList()
                            .subscribe({ list ->
                                getView()?.hideCarWashLoading()

                                // Persists only the user-filtered list, replacing what the header
                                // store held.
                                headerStore.saveCarWashes(list)

                                if (list.isEmpty()) {
                                    getView()?.let {
                                        it.showEmptyState()
                                        it.hideCarWashList()
                                        it.setCarWashVisible(false)
                                    }
                                } else {
                                    getView()?.let {
                                        it.showHeaderTitle()
                                        it.showCarWashList()
                                        it.setCarWashVisible(true)
                                    }
                                }
                            }, { onEmpty(this) }))
            } else {
                // With no car wash source, the stored washes are cleared and the section is hidden
                // as if empty.
                headerStore.saveCarWashes(null)
                getView()?.let {
                    it.setCarWashVisible(false)
                    it.hideCarWashList()
                    it.hideCarWashLoading()
                    it.showEmptyState()
                }

            }
        }
    }

    /**
     * Opens nothing when no view is attached.
     */
    final override fun openWaitingScreen() {
        getView()?.let {
            // guess: the four-flag screen the header opens is the payment methods list
            val receiver = PaymentMethodsBaseFragment.newInstance(false, false, false, false)
            it.openFragment(receiver, TransitionType.SLIDE_RIGHT)
        }
    }

    // Request payment accounts
    final override fun loadPaymentAccount() {
        // When the session disables payment accounts, no request is made and no progress is shown.
        if (!SessionState.getInstance().paymentAccountsDisabled) {
            getView()?.showProgress()
            // subscribeOn applies to the upstream wherever it is placed, so the load still runs on
            // io while results arrive on ui.
            subscription.add(
                headerStore.loadPaymentAccounts()
                        .observeOn(rxHelper.ui())
                        .subscribeOn(rxHelper.io())
            .subscribe({ result ->
                handleResult(this, result)
            },
                    { throwable->
                        getView()?.showRetry()
                        getView()?.hidePaymentAccountLoading()
                        throwable.message
                    }
                ))
        }

    }
    final override fun showHeaderTitle() {
        getView()?.setHeaderTitle( headerStore.getHeaderTitle())
    }

    // Request past purchases count
    final override fun loadPastPurchases() {
        // Works on the shared PurchaseCache list in place, so the removal below also changes the
        // count shown at 375.
        if (PurchaseCache.instance == null) {
            PurchaseCache.instance = PurchaseCache()
        }
        val purchases = PurchaseCache.instance!!.items
        // Drop the trailing placeholder item
        if (purchases != null && purchases.contains(null)) {
            // If the list holds any null, the last element is removed exactly once, wherever the
            // null sits. For example, [a, null, b] becomes [a, null].
            purchases.removeAt(purchases.size - 1)
        }

        // headerStore decides between a fresh load and the cached items. The fresh path disables
        // the entry until showPurchaseCount runs.
        if (headerStore.shouldLoadPastPurchases()) {
            getView()?.showPastPurchasesText("Loading past purchases")
            getView()?.showPastPurchasesLoading()
            getView()?.setPastPurchasesEnabled(false)
            if (PurchaseCache.instance == null) {
                PurchaseCache.instance = PurchaseCache()
            }
            subscription.add(PurchaseCache.instance!!.transactions
                    .subscribeOn(rxHelper.io())
                    .observeOn(rxHelper.ui())
                    .subscribe({ data ->
                        if (data!!.value != null) {
                            getView()?.hidePastPurchasesLoading()
                            // The count is the size of the returned list; a null value is treated
                            // as an error and shows -1.
                            showPurchaseCount((data!!.value as List<*>).size)
                        } else {
                            getView()?.hidePastPurchasesLoading()
                            showPurchaseCount(-1)
                        }
                    }, onPurchasesFailed(this)))
        } else {
            getView()?.hidePastPurchasesLoading()
            if (PurchaseCache.instance == null) {
                PurchaseCache.instance = PurchaseCache()
            }
            val storedPurchases = PurchaseCache.instance!!.items
            // A null cached list is reported as an error (-1) rather than as zero purchases.
            showPurchaseCount(storedPurchases?.size ?: -1)
        }
    }

    /**
     * Only the two listed events act: a displayed snackbar is shown by the view, and a removed one
     * triggers startRefresh. Other events and all errors are ignored.
     */
    final override fun observeSnackbarEvents() {
        subscription.add(
            SnackbarEvents.events
                    .subscribeOn(rxHelper.io())
                    .observeOn(rxHelper.ui())
                    .subscribe({ event ->
                        when (event) {
                            SnackbarEvent.SYSTEM_SNACKBAR_DISPLAYED -> getView()?.showSnackbar()
                            SnackbarEvent.SYSTEM_SNACKBAR_REMOVED -> startRefresh()
                            else -> {}
                        }
                    }, { }))
    }

    /**
     * When headerStore asks for a refresh, waits 600 ms on io and then, on ui, has the view
     * refresh the payment account. Each call schedules its own delay.
     */
    final override fun startRefresh() {
        if (headerStore.needsRefresh()) {
                subscription.add(Single.just(true)
                        .delay(600L, TimeUnit.MILLISECONDS, rxHelper.io())
                        .subscribeOn(rxHelper.io())
                        .observeOn(rxHelper.ui())
                        .subscribe(onPaymentFailed(this), { }))
        }
    }

    companion object {
        /**
         * Compared against the selected card's network type URI in updateCardIcon.
         */
        private const val PAYPAL_NETWORK_TYPE = "paydiant:payment-account-management.networktype#PayPal"

        /**
         * Clear the stored car washes and reset the car wash section after a loading error
         */
        internal fun onEmpty(cache: HeaderPresenterImpl) {
            // Error path of the car wash chain: clears the stored washes, hides the section and
            // calls the view's startRefresh, not the presenter's.
            cache.headerStore.saveCarWashes(null)
            cache.getView()?.let {
                it.hideCarWashLoading()
                it.hideCarWashList()
                it.startRefresh();
                it.setCarWashVisible(false);
            }
        }

        /**
         * @param cache
         * @return a Consumer that shows the past purchases error state
         */
        internal fun onPurchasesFailed(cache: HeaderPresenterImpl): Consumer<Throwable> {
            // Ignores the throwable and shows the "Error loading past purchases" text through the
            // -1 sentinel.
            return Consumer {
                cache.getView()?.hidePastPurchasesLoading()
                cache.showPurchaseCount(-1)
            }
        }

        /**
         * Show the payment account state for the loaded result
         *
         * @param cache
         * @param result the payment accounts or the http error
         */
        internal fun handleResult(cache: HeaderPresenterImpl, result: com.bp.mobile.bpme.mbasslibrary.model.Result) {
            // For payment instruments, hides loading and shows the cached header's account, where
            // the fallback text appears only when the nickname is empty. HTTP errors show retry.
            // Any other Result type changes nothing, so the loading indicator stays.
            if (result is com.bp.mobile.bpme.mbasslibrary.model.Payload.PaymentInstruments) {
                cache.getView()?.hidePaymentAccountLoading()
                cache.showPaymentAccount("No payment account added")
            } else if (result is com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError) {
                cache.getView()?.showRetry()
                cache.getView()?.hidePaymentAccountLoading()
                result.message
            }
        }

        /**
         * @param cache
         * @return a Consumer that refreshes the payment account once the refresh delay has elapsed
         */
        internal fun onPaymentFailed(cache: HeaderPresenterImpl): Consumer<Boolean> {
            // Used by startRefresh once the delay elapses; the Boolean emitted by the timer is
            // ignored.
            return Consumer { cache.getView()?.refreshPaymentAccount() }
        }
    }
}
