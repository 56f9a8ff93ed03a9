/*
 * Turns location fixes, payload caches, key state and payment state into calls on the attached
 * StationView, as an abstract base for subclasses. Each asynchronous call subscribes on the io
 * scheduler, observes on the ui scheduler and adds its disposable to the shared subscription, so
 * results reach the view on the ui thread. The last fetched coordinates are the main mutable
 * state: they gate whether a new location triggers a nearby-station fetch, and are reset to 0.0 so
 * the next fix is measured from 0,0. The three consumer classes call back into
 * checkLocationEnabled, fetchPayloadList and showStationNameIfSet.
 */
package o

import android.content.Context
import android.location.Location
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload.BiometricsRegistered
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.store.NoStoresFoundException
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.uk.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Objects

abstract class StationPresenter(
    internal val context: Context,
    private val interactor: StationInteractor,
    protected val schedulers: BaseSchedulerProvider,
    private val repository: StationRepository
) : BasePresenterImpl<StationView>(), StationContract, ConfigurationSerializer {

    /**
     * Coordinates of the last fix that triggered a nearby-station fetch; both start at 0.0, so the
     * first fix is measured against 0,0.
     */
    private var lastLatitude = 0.0

    private var lastLongitude = 0.0

    private val fuelReceiptType: String = "FUEL"

    private val posTransNumberKey = "POS_TRANS_NUMBER"

    private val homeScreenTag: String? = "home_screen"

    private val platformName = "Android"

    protected val retryCount = 3

    /**
     * Read once from the pump store on first access in onLocationChanged and kept for this
     * presenter's lifetime, so later radius changes are not seen here.
     */
    private val radius by lazy(DefaultRadiusProvider)

    override fun onHomeRequested() {
        // Creates the shared reader on first use; the same guard recurs before every
        // ConfigurationReader.instance access below.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.navigateTo(R.id.navigation_home)
    }

    override fun onLocationPermissionGranted() {
        // Clearing the stored coordinates means the next location is measured from 0,0 instead of
        // from the last fetched point.
        lastLatitude = 0.0
        lastLongitude = 0.0
        interactor.fetchStations(this, NavigationOption.HIGH) // guess: NEAREST, missing, is the most accurate option
    }

    override fun onLocationStopped() {
        interactor.stopLocationUpdates()
    }

    override fun onViewReady() {
        view?.resetState()
    }

    override fun destroy() {
        super.destroy()
        interactor.release()
    }

    override fun onLocationChanged(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // Distance from the last fetched point; a new fetch happens only when it reaches radius,
        // so smaller moves keep the current station list.
        val distance = LogicalClause.distanceBetween(latitude, lastLatitude, longitude, lastLongitude)
        if (distance >= radius) {
            view?.showLoading()
            view?.hideStationList()
            lastLatitude = latitude
            lastLongitude = longitude
            subscription.add(
                interactor.fetchNearbyStations(longitude, latitude).subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .filter {
                        // Drops the station whose external id matches the cached one;
                        // Objects.equals treats two nulls as equal, so a null id is also dropped
                        // while the cached id is null.
                        !Objects.equals(it.getExternalId(), PayForFuelCache.externalId)
                    }
                    .doOnComplete {
                        // Runs after the last item, whether or not any item passed the filter, and
                        // acts only when the cached external id is null or blank.
                        if (PayForFuelCache.externalId.isNullOrBlank()) {
                            view?.showContent()
                            view?.showError()
                        }
                    }
                    .doFinally { showStatusMessage() }
                    .subscribe(
                        { response ->
                            handleStoreResponse(response)
                        },
                        { throwable ->
                            throwable.message
                            // On any error the interactor is released before the error type is
                            // examined.
                            interactor.release()
                            // No stores ends in the error state, while any other failure clears
                            // the coordinates so the next location is measured from 0,0 and not
                            // from the point that failed.
                            if (throwable is NoStoresFoundException) {
                                view?.showContent()
                                view?.showError()
                            } else {
                                lastLatitude = 0.0
                                lastLongitude = 0.0
                            }
                        }
                    )
            )
        }
    }

    /**
     * Picks the view state for one store. When connected, an offline site only hides the name and
     * re-enables the view, and otherwise mobile support decides; when not connected, the
     * site-online flag is not consulted and mobile support alone decides. For example, connected,
     * online and mobile disabled gives the disabled, closed state with the error shown.
     */
    private fun handleStoreResponse(response: StoreResponse) {
        val externalId = response.getExternalId()
        if (interactor.isConnected()) {
            if (!response.getIsSiteOnline()) {
                view?.hideStationName()
                view?.setEnabled(true)
            } else {
                if (response.getMobileEnabled()) {
                    showStoreDetails(externalId, response)
                } else {
                    view?.setEnabled(false)
                    view?.hideStationName()
                    view?.showStoreClosed()
                    view?.showError()
                    view?.showContent()
                }
            }
        } else {
            if (response.getMobileEnabled()) {
                showStoreDetails(externalId, response)
            } else {
                view?.setEnabled(false)
                view?.hideStationName()
                view?.showStoreClosed()
                view?.showError()
                view?.showContent()
            }
        }
    }

    private fun showStoreDetails(storeName: String?, response: StoreResponse) {
        // storeName is the response's external id; only a non-empty id lets the store be saved
        // through the interactor, while a null or empty id ends in the error state without saving.
        if (!storeName.isNullOrEmpty()) {
            interactor.saveStore(response)
            view?.showContent()
            if (response.getMobileEnabled()) {
                view?.showStationMap()
            } else {
                view?.showStationInfo()
                view?.showError()
            }
        } else {
            view?.showContent()
            view?.showError()
        }
    }

    override fun checkPumpNumber(message: String?) {
        // An empty pump shows the expired-key state instead of the message.
        if (interactor.isEmptyPump()) {
            view?.showKeyExpired()
        } else {
            view?.showMessage(message)
        }
    }

    override fun saveSelectedPump(context: Context?, selectedPump: String?) {
        // Does nothing unless both the context and the pump are non-null.
        if (context != null && selectedPump != null) {
            // The stored pump number preference and the pump store are both cleared before the new
            // pump is saved with the cached station address.
            PreferenceStore.remove(context, "selected_pump_number")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val pumpStore = ConfigurationReader.instance.pumpStore
            pumpStore.clear()
            val stationAddress = PayForFuelCache.stationFullAddress
            val loyaltyEnabled = PayForFuelCache.loyaltyEnabled
            val mobileEnabled = PayForFuelCache.mobileEnabled
            pumpStore.save(context, selectedPump, stationAddress, subscription)
        }
    }

    override fun onSearchQuery(query: String) {
        subscription.add(
            repository.searchStations(query).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { response ->
                        view?.let {
                            // items is null when either the payload or its item list is missing.
                            val stations = response.payload?.items
                            // Minutes since midnight from the device clock, e.g. 14:30 gives 14 *
                            // 60 + 30 = 870.
                            val now = Calendar.getInstance()
                            val isOpen =
                                interactor.currentOpenStatus(
                                    stations,
                                    now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]
                                )
                            it.showOpenStatus(isOpen, interactor.selectedPumpName())
                        }
                    },
                    {
                        // A failed search shows the error state; a result arriving with no view
                        // attached is dropped by view?.let.
                        view?.showError()
                    }
                )
        )
    }

    override fun refreshPayloads() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val payloadService = ConfigurationReader.instance.payloadService
        val payloads = payloadService.cachedPayloads()
        // With no cached payloads, the offline check waits until the payload stream emits, through
        // LocationRefreshConsumer, and stream errors are ignored; with cached payloads the check
        // runs at once.
        if (payloads.isNullOrEmpty()) {
            subscription.add(
                payloadService.payloadObservable()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        LocationRefreshConsumer(this, TAG),
                        { }
                    )
            )
        } else {
            if (interactor.isOffline()) {
                view?.showNoNetwork()
            }
        }
    }

    internal fun checkLocationEnabled() {
        // Invoked by LocationRefreshConsumer once the payload stream emits.
        if (interactor.isOffline()) {
            view?.showNoNetwork()
        }
    }

    override fun onTokenReady() {
        interactor.run {
            // Both location permission and the preference must be set; otherwise nothing happens.
            if (isLocationAllowed() && isPreferenceSet()) {
                view?.showTitleToken()
            }
        }
    }

    override fun loadPayloadsAndTypes() {
        interactor.run {
            // All three conditions must hold; tracking is started before its updates are
            // subscribed to.
            if (isLocationAllowed() && isLocationRequested() && isPreferenceSet()) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.locationTracker.startTracking()
                // observeOn comes first in the chain, but subscribeOn still moves the subscription
                // to io, and the lambda below runs on the ui scheduler; errors are ignored.
                subscription.add(
                    ConfigurationReader.instance.locationTracker.updates().observeOn(
                        schedulers.ui()
                    )
                        .subscribeOn(schedulers.io())
                        .subscribe(
                            { model ->
                                // first transaction that is neither a fuel receipt nor from cashier "102"
                                val payload = model.payloads?.firstOrNull {
                                    // Null receipt types and cashier ids become empty strings, so
                                    // they never match and such payloads stay eligible; both
                                    // comparisons ignore case.
                                    !(it.receiptType ?: "").equals(fuelReceiptType, true) &&
                                        !(it.cashierId ?: "").equals("102", true)
                                }
                                val items = payload?.items
                                // No eligible payload, or missing or empty items, leaves the view
                                // untouched.
                                if (!items.isNullOrEmpty()) {
                                    val stringBuilder = StringBuilder()
                                    // Joins display names with every '*' removed, e.g. "Unleaded*"
                                    // and "Car wash" give "Unleaded, Car wash".
                                    items.forEachIndexed { index, item ->
                                        val name = item.categoryDisplayName.replace("*", "")
                                        val separator =
                                            if (index != items.size - 1) ", " else ""
                                        stringBuilder.append(name + separator)
                                    }
                                    val gson = Gson()
                                    val description =
                                        payload?.otherTransactionTypeDescription
                                    // The description is parsed as a JSON object of strings and
                                    // POS_TRANS_NUMBER is read from it.
                                    val stringMapTypeToken = object :
                                        TypeToken<Map<String, String?>?>() {}.type
                                    // Malformed JSON yields null rather than failing the stream,
                                    // and Gson also returns null for a null description.
                                    val transactionNumber = try {
                                        gson.fromJson<Map<String, String?>?>(
                                            description,
                                            stringMapTypeToken
                                        )?.get(posTransNumberKey)
                                    } catch (e: JsonParseException) {
                                        null
                                    }
                                    // The store info is shown only when a transaction number was
                                    // found.
                                    transactionNumber?.let {
                                        view?.showStoreInfo(
                                            it,
                                            stringBuilder.toString()
                                        )
                                    }
                                }
                            },
                            { }
                        )
                )
            }
        }
    }

    override fun reloadPayloads() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val payloadService = ConfigurationReader.instance.payloadService
        val payloads = payloadService.cachedPayloads()
        // Cached payloads mean nothing is reloaded; only a missing or empty cache subscribes to
        // the payload stream, whose errors are ignored.
        if (payloads.isNullOrEmpty().not()) return
        subscription.add(
            payloadService.payloadObservable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    PayloadListConsumer(this, TAG),
                    { }
                )
        )
    }

    internal fun fetchPayloadList(payloads: List<PayloadResponse>?) {
        // Null payloads are ignored and a non-empty list changes nothing; list equality compares
        // contents, so any empty list shows the no-payloads state.
        if (payloads == null) {
            return
        }
        if (payloads == emptyList<PayloadResponse>()) {
            view?.showNoPayloads()
        }
    }

    override fun onPayloadsRequested() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val payloadService = ConfigurationReader.instance.payloadService
        val selectedPump = payloadService.lastPayloadFor(context)
        // With no last payload stored, the name check waits for the payload stream and
        // PayloadNameConsumer re-reads the value afterwards; otherwise it runs now.
        if (selectedPump.isNullOrEmpty()) {
            subscription.add(
                payloadService.payloadObservable()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        PayloadNameConsumer(this, payloadService, TAG),
                        { }
                    )
            )
        } else {
            showStationNameIfSet(payloadService.lastPayloadFor(context))
        }
    }

    internal fun showStationNameIfSet(station: String?) {
        // A non-empty station clears the title; null or empty leaves it as it is.
        if (station.isNullOrEmpty().not()) {
            view?.clearTitle()
        }
    }

    override fun onBiometricsChecked() {
        // The login screen appears only when both payment and fuel are unavailable; if either is
        // available the key is checked instead.
        if (!interactor.isPaymentAvailable() && !interactor.isFuelAvailable()) {
            view?.showLoginScreen()
        } else {
            checkEncryptionKey()
        }
    }

    override fun onPaymentsStateChanged() {
        // Payment mode on shows the loading station list; off hides payments and station info,
        // then lets onPumpDataChanged pick the pumps state.
        if (interactor.isPaymentModeOn()) {
            view?.hideStationName()
            view?.showLoading()
            view?.showPayloadsEmpty()
            view?.showStationList()
        } else {
            view?.hidePayments()
            view?.hideStationInfo()
            onPumpDataChanged()
        }
    }

    override fun onPumpDataChanged() {
        if (!interactor.isPaymentAvailable()) {
            view?.showPumpsUnavailable()
        } else {
            view?.showStationList()
            view?.showStoreClosed()
            view?.showPumps()
        }
    }

    override fun onFilterCleared() {
        interactor.clearFilter()
    }

    override fun checkEncryptionKey() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.keyManager.run {
            // A valid, unexpired key shows the ready state; any other key state leaves the view
            // unchanged.
            if (isKeyValid() && !isKeyExpired()) {
                view?.showKeyReady()
            }
        }
    }

    override fun loadStations(forceUpdate: Boolean) {
        // With no view attached nothing is fetched; the view captured here is the one both
        // callbacks update.
        view?.let { currentView ->
            currentView.showProgressWithBackground()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            subscription.add(
                ConfigurationReader.instance.keyManager.fetchPayments(forceUpdate, context)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        {
                            // Progress is hidden on success and on failure alike, but
                            // onPaymentsLoaded is called only on success.
                            currentView.hideProgress()
                            currentView.onPaymentsLoaded()
                        },
                        {
                            currentView.hideProgress()
                        }
                    )
            )
        }
    }

    override fun onLocationUnavailable() {
        // The online station is shown only while the site is online.
        if (interactor.isSiteOnline()) {
            view?.showOnlineStation()
        }
    }

    override fun loadPumpDetails() {
        subscription.add(
            repository.stations().subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // Stations from the repository go straight to the view; errors are
                        // ignored.
                        view?.showDetails(it)
                    },
                    { }
                )
        )
    }

    override fun registerBiometrics(body: RegisterBiometricsBody) {
        subscription.add(
            interactor.register(body).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // Enabled only when the response is BiometricsRegistered; any other
                        // result, or an error, disables biometrics.
                        view?.setBiometricsEnabled(it is BiometricsRegistered)
                    },
                    {
                        view?.setBiometricsEnabled(false)
                    }
                )
        )
    }

    override fun showStatusMessage() {
        // Maps each of the three payment statuses to its message string; as an expression, the
        // when must cover every status. Also runs from doFinally in onLocationChanged each time a
        // nearby-station fetch ends.
        val message = when (interactor.paymentStatus()) {
            UnsupportedPaymentStatus.AVAILABLE -> R.string.payments_payment_available
            UnsupportedPaymentStatus.UNAVAILABLE_GLOBALLY -> R.string.payments_payment_unavailable_globally
            UnsupportedPaymentStatus.UNAVAILABLE_LOCALLY -> R.string.payments_payment_unavailable_locally
        }
        view?.showErrorMessage(message)
    }

    override fun checkPasswordlessUser() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The tracking event fires only for users who are not passwordless.
        if (!ConfigurationReader.instance.keyManager.isPasswordless(context)) {
            InteractionResponse.IdResponse.track("non_passwordless_user")
        }
    }

    override fun checkCachedPayloads() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Reuses fetchPayloadList, so a null cache does nothing and an empty one shows the
        // no-payloads state.
        fetchPayloadList(ConfigurationReader.instance.payloadService.cachedPayloads())
    }

    protected fun loadPayment() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val paymentService = ConfigurationReader.instance.paymentService
        // The callback object decides what follows: a status update refreshes the title, while the
        // other two callbacks either show the payment or fall back to the login state.
        paymentService.loadPayment(
            context,
            subscription,
            ConfigurationReader.instance.keyManager.currentLocale(),
            object : DeviceRequestData {
                override fun clear(status: getLocaleLanguageCode) {
                    updateTitle()
                }

                override fun write(errorMessage: Int) {
                    // A logged-in user is shown the payment, with a retry action that runs
                    // loadPayment again from the start; otherwise the login state is fetched.
                    if (interactor.isLoggedIn()) {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = ConfigurationReader()
                        }
                        val paymentService = ConfigurationReader.instance.paymentService
                        paymentService.showPayment(
                            context,
                            subscription,
                            { loadPayment() }
                        )
                    } else {
                        fetchLoginState()
                    }
                }

                override fun clear() {
                    fetchLoginState()
                }
            }
        )
    }

    protected fun updateTitle() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The pending payment count feeds both the status text and the title, and the title is
        // reset before it is shown again.
        val paymentsPending = ConfigurationReader.instance.paymentService.pendingCount()
        val preTitle = interactor.statusText(paymentsPending)
        view?.run {
            resetTitle()
            showTitle(paymentsPending, preTitle)
        }
    }

    override fun onDetached() {
    }

    companion object {

        /**
         * Inside the companion object javaClass is the companion's own class, so TAG is that
         * class's simple name for every subclass.
         */
        private val TAG: String = javaClass.simpleName
    }
}
