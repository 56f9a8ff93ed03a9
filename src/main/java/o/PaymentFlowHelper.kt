/*
 * Drives the pay-for-fuel flow. It reads remote flags through LDClient, falling back to local
 * defaults when the client throws. It looks up the nearest store within a radius. It loads a
 * site's pumps and priced resources before moving the navigator to pump selection. showStoreFlow
 * is the main path: it records the chosen place, shows loading, fetches site details on the io
 * scheduler, writes pump and site data into shared holders (AmountDefaults, SiteDetailsStore,
 * SiteResourceStore, ReviewState), and then navigates or shows a dialog.
 * ConfigurationReader.instance and EnjoymentDialogInteraction.instance are created on demand
 * before each use.
 */
package o

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.commonlibrary.utils.snackbar.SnackBarUtils
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.store.NoStoresFoundException
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreRequest
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.uk.R
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

object PaymentFlowHelper : PaymentFlowProvider, RequestSettings, StoreRepository {

    /**
     * Key matched case-sensitively against each site resource's additionalData entries to find
     * that resource's price.
     */
    private const val AMOUNT_KEY = "AMOUNT"

    private val TAG = "ConfirmStationFragmentPresenter"

    /**
     * Lazy, so the flag is read on first access only and that value is kept for the life of the
     * object.
     */
    private val distance: Lazy<Double> = lazy { fetchDistance() }

    init {
        app.StationConfirmationBaseFragment.newInstance()
    }

    override val payFuelId: Int = R.id.navigation_pay_for_fuel

    /**
     * Set owned by this object, separate from the one showStoreFlow receives, so clearing the
     * caller's set does not cancel the resource-sorting subscription added here.
     */
    private val disposables = CompositeDisposable()

    /**
     * Resets AmountDefaults.
     */
    override fun read() {
        AmountDefaults.reset()
    }

    /**
     * Maximum pre-auth amount from the flag. AmountSettings.maxAmount is used both as the flag
     * default and when LDClient.get throws.
     */
    override fun write(): Int = try {
        LDClient.get()
            .intVariation(
                "maximum-pre-auth-value",
                AmountSettings.maxAmount
            )
    } catch (e: LaunchDarklyException) {
        AmountSettings.maxAmount
    }

    override fun isEnabled(): Boolean = FlagDefaults.enabled

    /**
     * The default is the JSON from InteractionClauseCriteria.getDefaultValue. The flag value is
     * written back to a JSON string and parsed by Gson into SectionDowntime. On a client exception
     * it returns an object with null outer fields and false in the middle.
     */
    override fun getDowntime(): SectionDowntime = try {
        val value = LDClient.get().jsonValueVariation(
            "enable-pay-for-fuel-downtime",
                LDValue.parse(InteractionClauseCriteria.getDefaultValue())
        )
        Gson().fromJson(value.toJsonString(), SectionDowntime::class.java)
    } catch (e: LaunchDarklyException) {
        SectionDowntime(null, false, null)
    }

    /**
     * Read with no default value supplied, then mapped through its JSON string by Gson. When the
     * client throws, an object holding null is returned.
     */
    override fun getPilotSites(): GlobalAppPilotSites = try {
        val value = LDClient.get().jsonValueVariation(
            "global-app-pilot-sites",
            null as LDValue?
        )
        Gson().fromJson(value.toJsonString(), GlobalAppPilotSites::class.java)
    } catch (e: LaunchDarklyException) {
        GlobalAppPilotSites(null)
    }

    /**
     * Flag value is in seconds and converted to milliseconds. For example, seconds = 45 with no
     * flag override gives 45000. A flag of 60 gives 60000. The Long default is narrowed to Int for
     * the flag call.
     */
    fun paymentTimeoutMillis(seconds: Long): Long = try {
        TimeUnit.MILLISECONDS.convert(
            LDClient.get()
                .intVariation(
                    "payment-processing-timeout",
                    seconds.toInt()
                )
                .toLong(),
            TimeUnit.SECONDS
        )
    } catch (e: LaunchDarklyException) {
        TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS)
    }

    /**
     * Backed by the lazy flag read in fetchDistance, so it is 30.0 unless the flag overrides it.
     */
    override fun getMonitoredDistance(): Double = distance.value

    // As ConfigurationReader.storeRepository (BaseFuelStationInteractor): the members above under its names.
    override fun getLocationRefreshDistance() = getMonitoredDistance()
    /**
     * Forwards its two arguments to findStores.
     */
    override fun findNearestStore(longitude: Double, latitude: Double) = findStores(longitude, latitude)
    override fun isStoreFeatureEnabled() = isEnabled()
    override fun getSectionDowntime() = getDowntime()
    override fun getGlobalAppPilotSites() = getPilotSites()

    /**
     * Requests stores around the point using FlagDefaults.searchRadius. The payload is cast to
     * Payload.StoreLocator, so any other payload type fails the Single. Only the first store is
     * kept. It must have at least one provider and a storeDistance() no greater than getRadius().
     * For example, a distance of 2.5 against a radius of 2.0 fails with NoStoresFoundException.
     */
    override fun findStores(latitude: Double, longitude: Double): Single<StoreResponse> =
        PaymentRequests.fetchStores(
            StoreRequest(
                BigDecimal.valueOf(latitude),
                BigDecimal.valueOf(longitude),
                FlagDefaults.searchRadius
            )
        )
            .map { response ->
                (response as Payload.StoreLocator)
                    .response
                    .also {
                        // An empty result becomes an error here, so response[0] in the next step
                        // never sees an empty list.
                        if (it.isEmpty()) {
                            throw NoStoresFoundException()
                        }
                    }
            }
            .map { response -> response[0] }
            .map { response ->
                response.apply {
                    // A store at exactly the radius passes, because only a strictly greater
                    // distance is rejected.
                    if (providers.isEmpty() ||
                        storeDistance() > getRadius()
                    ) {
                        throw NoStoresFoundException()
                    }
                }
            }

    /**
     * The context must be an Activity, because every failure ends in showSetupDialog, which casts
     * it. postcode is the key sent to fetchSiteDetails, while placeId is only stored.
     */
    override fun showStoreFlow(
        context: Context,
        postcode: String,
        placeId: String,
        disposables: CompositeDisposable
    ) {
        // Both values are stored before the request, so they are set even if the request fails.
        AmountDefaults.searchText = placeId
        AmountDefaults.customActionText = postcode
        // Creates the shared reader on first use. The same guard precedes every access to
        // ConfigurationReader.instance below.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.showLoading()

        // Added to the caller's set, so disposing it drops the result and no navigation or dialog
        // follows.
        disposables.add(
            PaymentRequests.fetchSiteDetails(postcode)
                .subscribeOn(Schedulers.io()) // guess: as BaseFuelStationInteractor.loadSites, work on io, results on main
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(
                    { result ->
                        when (result) {
                            is Payload.SiteDetails -> {
                                val response = result.response
                                app.AmountDefaults.response = result // the loaded site, which the presets' fixed-amount summary reads
                                // Read before write() below replaces mediaItemText with "None
                                // selected". Log calls in this branch therefore report the
                                // selection that existed before this load.
                                val siteId = AmountDefaults.mediaItemText
                                // The acceptance location URI, or an empty string when it is null.
                                AmountDefaults.resultText = response.acceptanceLocation.uri.orEmpty()
                                val selectedPumpItems = mutableListOf<String>()

                                // A site with no pumps at all is handled at the end of this branch
                                // with a setup dialog instead of a message.
                                if (response.fuelPumps.isNotEmpty()) {
                                    // First component is availability, second is the label that is
                                    // kept. For example, pumps (true,"1"), (false,"2"), (true,"3")
                                    // give ["1","3"].
                                    response.fuelPumps
                                        .forEach { pump ->
                                            val (available, message) = pump

                                            if (available) {
                                                selectedPumpItems.add(message)
                                            }
                                        }

                                    if (ConfigurationReader.instance == null) {
                                        ConfigurationReader.instance = ConfigurationReader()
                                    }
                                    // Loading is hidden here for both outcomes. In the resource
                                    // path, navigation waits until sorting finishes.
                                    ConfigurationReader.instance.navigator.hideLoading()

                                    // Every pump is unavailable: the user stays on the current
                                    // screen and only a message is shown.
                                    if (selectedPumpItems.isEmpty()) {
                                        if (EnjoymentDialogInteraction.instance == null) {
                                            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
                                        }
                                        EnjoymentDialogInteraction.instance.logNoPumpsAvailable(context, siteId)

                                        if (FeatureConfig.get().newUiEnabled) {
                                            if (ConfigurationReader.instance == null) {
                                                ConfigurationReader.instance = ConfigurationReader()
                                            }
                                            // If the host activity reference is missing or
                                            // cleared, no snackbar appears.
                                            ConfigurationReader.instance.activityReference?.get()?.let { host ->
                                                SnackBarUtils.errorSnackbar(
                                                    context,
                                                    host.findViewById<View>(R.id.coordinatorLayout),
                                                    "Currently there are no pumps free, try again or swipe a linked card offline to earn Acme rewards."
                                                )
                                                    .show()
                                            }
                                        } else {
                                            Toast.makeText(
                                                context,
                                                "Apologies, there appear to be no pumps available right now",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        // Both branches store the same site data. This one also
                                        // builds the priced resource list before navigating, and
                                        // it logs no pumps-available event.
                                        if (FeatureConfig.get().siteResourcesEnabled) {
                                            // Prepends "None selected". For example, ["1","3"]
                                            // becomes ["None selected","1","3"].
                                            write(context, selectedPumpItems)
                                            AmountDefaults.volumeText = response.acceptanceLocation.currencyCode.orEmpty()
                                            SiteDetailsStore.write(response)
                                            app.LoyaltyTenderChecker.write(response) // whether the site takes points (the pay-with-points row)
                                            val listener = PumpListCallback()
                                            // With no resources, the stored list is cleared and
                                            // navigation happens at once.
                                            response.siteResources.let { resources ->
                                                if (resources == null) {
                                                    // Clears any resource list left from an earlier
                                                    // site.
                                                    SiteResourceStore.write(null)
                                                    if (ConfigurationReader.instance == null) {
                                                        ConfigurationReader.instance = ConfigurationReader()
                                                    }
                                                    ConfigurationReader.instance.navigator.navigate(DevicePayload.newInstance(), true, false, TransitionType.SLIDE_RIGHT)
                                                } else {
                                                    // Cleared before addSiteResource refills it. Every
                                                    // available resource with additional data is added,
                                                    // even one later dropped for lacking a numeric
                                                    // price.
                                                    ReviewState.siteResources = null
                                                    // Runs through Observable.fromIterable. The sorted
                                                    // result, or an error, reaches PumpListCallback on
                                                    // the main thread.
                                                    PaymentFlowHelper.disposables.add(
                                                        Observable.fromIterable(resources)
                                                            .filter { it.available ?: false }
                                                            .filter { (_, additionalData) -> !additionalData.isNullOrEmpty() }
                                                            .map { resource ->
                                                                ReviewState.addSiteResource(resource)
                                                                // item.price is assigned only when an entry with key
                                                                // AMOUNT exists; a null value becomes an empty
                                                                // string.
                                                                val item = SiteResourceItem()
                                                                item.id = resource.id
                                                                item.name = resource.name
                                                                item.payload = resource
                                                                // Resources whose additionalData is null were
                                                                // already filtered out above, so this check always
                                                                // holds here.
                                                                if (resource.additionalData != null) {
                                                                    resource.additionalData!!
                                                                        .find { it.key.equals(AMOUNT_KEY, ignoreCase = false) }
                                                                        ?.let { data -> item.price = data.value ?: "" }
                                                                }
                                                                item
                                                            }
                                                            // a resource without a numeric amount cannot be priced, so it is left out
                                                            .filter { it.price.toDoubleOrNull() != null }
                                                            // highest amount first, then by trimmed name
                                                            .toSortedList { item1, item2 ->
                                                                val price1 = item1.price.toDouble()
                                                                // Safe to parse, because the filter above kept only
                                                                // items whose price parses as a double.
                                                                val price2 = item2.price.toDouble()
                                                                // Arguments are swapped, so prices sort in
                                                                // descending order. For example, "10", "25.5" and
                                                                // "10.00" sort as 25.5 first, then the two 10s
                                                                // ordered by trimmed name. A null name counts as
                                                                // empty and sorts first among equal prices.
                                                                val priceResult = java.lang.Double.compare(price2, price1)

                                                                if (priceResult != 0) {
                                                                    priceResult
                                                                } else {
                                                                    (item1.name?.trim() ?: "").compareTo(
                                                                        item2.name?.trim() ?: ""
                                                                    )
                                                                }
                                                            }
                                                            .subscribeOn(Schedulers.io()) // guess: as BaseFuelStationInteractor.loadSites, work on io, results on main
                                                            .observeOn(MainThreadScheduler.mainThread())
                                                            .subscribe(
                                                                { listener.onPumpsLoaded(it) },
                                                                { listener.write() }
                                                            )
                                                    )
                                                }
                                            }
                                        } else {
                                            // Site resources are off: the pump list and site data
                                            // are stored, and navigation happens without building
                                            // a resource list.
                                            write(context, selectedPumpItems)
                                            AmountDefaults.volumeText = response.acceptanceLocation.currencyCode.orEmpty()
                                            SiteDetailsStore.write(response)
                                            app.LoyaltyTenderChecker.write(response) // whether the site takes points (the pay-with-points row)
                                            if (EnjoymentDialogInteraction.instance == null) {
                                                EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
                                            }
                                            EnjoymentDialogInteraction.instance.logPumpsAvailable(context, siteId)
                                            if (ConfigurationReader.instance == null) {
                                                ConfigurationReader.instance = ConfigurationReader()
                                            }
                                            ConfigurationReader.instance.navigator.navigate(DevicePayload.newInstance(), true, false, TransitionType.SLIDE_RIGHT)
                                        }
                                    }
                                } else {
                                    // Pumps list is empty: the missing pumps are logged, loading
                                    // is hidden and the setup dialog is shown.
                                    if (EnjoymentDialogInteraction.instance == null) {
                                        EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
                                    }
                                    EnjoymentDialogInteraction.instance.logNoPumpsAvailable(context, siteId)
                                    if (ConfigurationReader.instance == null) {
                                        ConfigurationReader.instance = ConfigurationReader()
                                    }
                                    ConfigurationReader.instance.navigator.hideLoading()
                                    showSetupDialog(context)
                                }
                            }
                            is ResponseError.HttpError -> {
                                // Builds text from the HTTP code plus either the first error's
                                // source and code or the message. For example, code 500 with
                                // source S and code C gives "500 source: S sourceCode: C". With no
                                // errorResponse, null errors or an empty list, it gives "500 "
                                // followed by the message.
                                StringBuilder().apply {
                                    append(result.code)

                                    result.errorResponse?.let { errorResponse ->
                                        errorResponse.errors?.let { errors ->
                                            if (errors.isNotEmpty()) {
                                                append(" source: ")
                                                append(errors[0].source)
                                                append(" sourceCode: ")
                                                append(errors[0].code)
                                            } else {
                                                append(" ")
                                                append(result.message)
                                            }
                                        } ?: append(" ").append(result.message)
                                    } ?: append(" ").append(result.message)

                                    // Logs the built text, hides loading and shows the setup
                                    // dialog.
                                    showErrorMessage(context, this.toString())
                                }
                            }
                            is ResponseError -> {
                                // This branch logs the code, hides loading and shows the setup dialog.
                                val code = result.code
                                // Logged with the numeric code as a string and the current
                                // mediaItemText.
                                if (EnjoymentDialogInteraction.instance == null) {
                                    EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
                                }
                                EnjoymentDialogInteraction.instance.logError(
                                    context,
                                    code.toString(),
                                    AmountDefaults.mediaItemText
                                )
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = ConfigurationReader()
                                }
                                ConfigurationReader.instance.navigator.hideLoading()
                                showSetupDialog(context)
                            }
                            else -> {
                                // Any other payload type hides loading and shows the setup dialog
                                // without logging.
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = ConfigurationReader()
                                }
                                ConfigurationReader.instance.navigator.hideLoading()
                                showSetupDialog(context)
                            }
                        }
                    },
                    { throwable ->
                        showErrorMessage(context, throwable.message)
                    }
                )
        )
    }

    /**
     * Any unrecognised name falls back to the station confirmation fragment.
     */
    override fun getFragment(
        fragmentName: String
    ): Fragment = when (fragmentName) {
        "CONFIRM_STATION_FRAGMENT" -> app.StationConfirmationBaseFragment.newInstance()
        "TRANSACTION_COMPLETE" -> TransactionCompleteFragment.newInstance()
        else -> app.StationConfirmationBaseFragment.newInstance()
    }

    /**
     * Opens station confirmation with no transition, passing enabled as the navigator's third
     * argument.
     */
    override fun setReceiptEnabled(enabled: Boolean) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.navigate(app.StationConfirmationBaseFragment.newInstance(), true, enabled, TransitionType.NONE)
    }

    /**
     * A null message is logged as an empty string. The method then hides loading and shows the
     * setup dialog, as the response-error branches do.
     */
    private fun showErrorMessage(context: Context, message: String?) {
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance.logError(
            context,
            message.orEmpty(),
            AmountDefaults.mediaItemText
        )
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.hideLoading()

        showSetupDialog(context)
    }

    /**
     * Throws ClassCastException for a non-Activity context. It does nothing while the activity is
     * finishing.
     */
    private fun showSetupDialog(context: Context) {
        if ((context as Activity).isFinishing) {
            return
        }

        // ConfirmStationOptions.read is handed two actions, one for each dialog, and decides which
        // one runs. The other UI shows a single dismiss-only dialog.
        if (FeatureConfig.get().newUiEnabled) {
            ConfirmStationOptions.read(
                {
                    showCancelDialog(
                        context,
                        R.string.alert_confirm_station_cancel_message,
                        R.string.alert_confirm_station_cancel_title,
                        R.string.alert_confirm_station_cancel_positive_btn,
                        R.string.alert_confirm_station_cancel_negative_btn
                    )
                },
                {
                    showPayDialog(
                        context,
                        R.string.alert_pay_at_pump_message,
                        R.string.alert_pay_at_pump_title,
                        R.string.alert_pay_at_pump_confirm_btn
                    )
                }
            )
        } else {
            // Dismiss-only dialog built from the paper-receipt strings.
            AlertDialog.Builder(context)
                .setTitle(R.string.alert_paper_receipt_title)
                .setMessage(R.string.alert_paper_receipt_message)
                .setPositiveButton(R.string.alert_paper_receipt_confirm_btn) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * The single button only dismisses the dialog.
     */
    fun showPayDialog(context: Context, messageRes: Int, titleRes: Int, positiveRes: Int) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The positive button navigates with arguments false, true, true and leaves the dialog to the
     * navigator. The negative button only dismisses.
     */
    fun showCancelDialog(context: Context, messageRes: Int, titleRes: Int, positiveRes: Int, negativeRes: Int) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes) { _, _ ->
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                ConfigurationReader.instance.navigator.navigate(false, true, true)
            }
            .setNegativeButton(negativeRes) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Mutates the passed list in place, so AmountDefaults.iconList refers to the same list. The
     * selection is reset to the placeholder at index 0.
     */
    private fun write(context: Context, items: MutableList<String>) {
        items.add(0, "None selected")

        AmountDefaults.iconList = items
        AmountDefaults.mediaItemText = items[0]
    }

    /**
     * 30.0 is both the flag default and the value used when the client throws.
     */
    private fun fetchDistance(): Double {
        return try {
            LDClient.get()
                .doubleVariation(
                    "site-checkin-monitored-distance",
                    30.0
                )
        } catch (e: LaunchDarklyException) {
            30.0
        }
    }

    // guess (the three pump-selection opens): SLIDE_RIGHT, as SiteDetailsPresenter opens the same screen
    fun navigateToPumpSelection() {
        // Opens pump selection with the slide-right transition, replacing the current screen as
        // the other pump-selection navigations do.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.navigate(DevicePayload.newInstance(), true, false, TransitionType.SLIDE_RIGHT)
    }

    /**
     * Receives the sorted resource list or its failure. Every callback writes SiteResourceStore
     * and then navigates to pump selection, so the flow continues whatever the outcome.
     */
    class PumpListCallback : PumpListListener {
        /**
         * An empty list is stored as null. A non-empty list is copied into a new ArrayList, so
         * later changes to the emitted list do not reach the store.
         */
        override fun onPumpsLoaded(list: List<SiteResourceItem>) {
            if (list.isEmpty()) {
                SiteResourceStore.write(null)
                navigateToPumpSelection()
            } else {
                SiteResourceStore.write(ArrayList(list))
                navigateToPumpSelection()
            }
        }

        /**
         * Called on the subscription's error path. It stores null and still navigates.
         */
        override fun write() {
            SiteResourceStore.write(null)
            navigateToPumpSelection()
        }

        /**
         * Same as write(): clears the store and navigates.
         */
        override fun read() {
            SiteResourceStore.write(null)
            navigateToPumpSelection()
        }
    }
}
