/*
 * Tracks location fixes and looks up the nearest store once the device has moved at least a
 * configured distance. It copies that store into PayForFuelCache and a saved StoreResponseCache,
 * then tells the NavigationResultListener whether a store was found, whether it is online, or
 * whether the lookup failed. It also turns a site resource list into priced, sorted
 * SiteResourceItem lists for the ConversationCallback, and runs an integrity check each time that
 * list is built. Both listeners are lateinit, so their setters must run before onLocationChanged
 * or loadSites reach a callback. Every Rx subscription goes into one CompositeDisposable that
 * clearDisposables empties. Rating, toast, tracking and configuration calls delegate to shared
 * singletons, creating ConfigurationReader or EnjoymentDialogInteraction on first use.
 */
package o

import android.content.Context
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableToListSingle
import io.reactivex.schedulers.Schedulers
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import internal.CipherState
import o.ReflectionCache as ClassResolver
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.SiteResource
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.mbasslibrary.model.store.NoStoresFoundException
import com.bp.mobile.bpme.commonlibrary.model.StoreResponseCache
import com.bp.mobile.bpme.commonlibrary.model.SectionDowntime
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Method
import java.util.Objects

/**
 * Abstract base whose shown overrides are all final, so a subclass cannot change the location,
 * site or rating behaviour defined here.
 */
abstract class BaseFuelStationInteractor(
    protected var context: Context,
    private var schedulers: BaseSchedulerProvider
) : FuelStationInteractor {
    /**
     * Replaced by every successful store lookup and read only inside the success callback, after
     * it has been assigned there.
     */
    private lateinit var store: StoreResponse
    /**
     * Latitude of the last fix that started a lookup; 0.0 together with lastLongitude means no
     * such fix yet, or that the last lookup failed.
     */
    private var lastLatitude = 0.0
    /**
     * Must be set through setConversationCallback before loadSites delivers results, or reading
     * this lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationCallback: ConversationCallback
    /**
     * Must be set through setNavigationResultListener before a lookup completes, for the same
     * lateinit reason.
     */
    private lateinit var navigationResultListener: NavigationResultListener
    private var lastLongitude = 0.0
    /**
     * Holds the store lookup and site loading subscriptions; clear() disposes them but leaves the
     * container usable for later calls.
     */
    private val disposables = CompositeDisposable()
    /**
     * Computed on the first non-null fix through excluded, which reads the configured refresh
     * distance; later configuration changes are not picked up by this instance.
     */
    private val locationThreshold: Lazy<Double> = lazy(excluded::invoke)

    final override fun setNavigationResultListener(navigationResultListener: NavigationResultListener) {
        this.navigationResultListener = navigationResultListener
    }

    final override fun setConversationCallback(conversationCallback: ConversationCallback) {
        this.conversationCallback = conversationCallback
    }

    // The listener and request types are the location library's (stubs/app/SessionClient): its fix
    // listener (ConfigurationSerializer) and request parameters (NavigationOption).
    final override fun startLocationUpdates(
        listener: ConfigurationSerializer,
        params: NavigationOption
    ) {
        // Zeroing the last position makes the first fix after a restart be measured against the
        // origin rather than a stale spot.
        lastLatitude = 0.0
        lastLongitude = 0.0
        // A fresh client is built on every call from the builder's context and settings.
        val builder = app.SessionClient.Builder(context)
        val locationClient = app.SessionClient(
            builder.appContext,
            builder.settings,
            0
        )
        val provider = app.ConversationCallback()
        val control = app.SessionClient.Request(locationClient, provider)
        // The request's listener field takes the NavigationOption parameters, while execute takes
        // the ConfigurationSerializer that receives the fixes.
        control.listener = params
        // Set to false here, so execute is not asked to force a refresh.
        control.forceRefresh = false
        control.execute(listener)
    }

    /**
     * No objects are reused from startLocationUpdates; a new client and request are built and the
     * session reached through the new request is reset.
     */
    final override fun stopLocationUpdates() {
        val builder = app.SessionClient.Builder(context)
        val locationClient = app.SessionClient(
            builder.appContext,
            builder.settings,
            0
        )
        val provider = app.ConversationCallback()
        app.SessionClient.Request(locationClient, provider).session.reset()
    }

    /**
     * Null fixes are ignored, and they leave the stored last position unchanged.
     */
    final override fun onLocationChanged(location: Location?) {
        if (location == null) {
            return
        }
        val latitude = location.latitude
        val longitude = location.longitude
        // The current and last latitudes are passed first, then the longitudes, and the threshold
        // test below uses whatever units this returns.
        val distance = LogicalClause.distanceBetween(
            latitude,
            lastLatitude,
            longitude,
            lastLongitude
        )
        // The distance is measured from the last accepted fix, not the previous one, so small
        // moves add up: with a threshold of 500, moves of 300 and then 300 trigger a lookup on the
        // second fix (600 ≥ 500).
        if (distance >= locationThreshold.value) {
            // The position is stored before the lookup finishes, so fixes arriving while a lookup
            // is pending are measured from here and do not start a second lookup for the same
            // spot.
            lastLatitude = latitude
            lastLongitude = longitude
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // findNearestStore takes longitude before latitude.
            val storeLookup = ConfigurationReader.instance!!.storeRepository.findNearestStore(longitude, latitude)
            val ioScheduler = schedulers.io()
            Objects.requireNonNull(ioScheduler, "scheduler is null")
            // subscribeOn runs the repository lookup on the io scheduler.
            val scheduledLookup = RxJavaPlugins.onAssembly(SingleSubscribeOn(storeLookup, ioScheduler))
            val uiScheduler = schedulers.ui()
            // observeOn the ui scheduler puts both callbacks below, with their cache writes and
            // listener calls, on the UI thread.
            Objects.requireNonNull(uiScheduler, "scheduler is null")
            // Adding the subscription to disposables lets clearDisposables cancel a lookup that
            // has not finished.
            disposables.add(
                RxJavaPlugins.onAssembly(SingleObserveOn(scheduledLookup, uiScheduler)).subscribe({ result ->
                    val storeResponse = result as StoreResponse
                    store = storeResponse
                    // An external id equal to "" means no usable store and leads to
                    // onNoStoreFound; any other id, even one made only of spaces, counts as found.
                    if (!storeResponse.getExternalId().equals("", true)) {
                        val storeExternalId = storeResponse.getExternalId()
                        DebugLog.debug("Successfully retrieved externalId: $storeExternalId")
                        // guess: kept as BaseHomeDataProvider.cacheStore keeps the selected store.
                        PayForFuelCache.externalId = storeExternalId
                        PayForFuelCache.stationTitle = store.name
                        // Both address forms come from the same three fields; only the formatter
                        // differs.
                        PayForFuelCache.stationAddress = AddressFormatter.formatShort(
                            store.address.address_line_1,
                            store.address.city,
                            store.address.postal_code
                        )
                        PayForFuelCache.stationFullAddress = AddressFormatter.formatFull(
                            store.address.address_line_1,
                            store.address.city,
                            store.address.postal_code
                        )
                        // The loyalty, mobile and online flags are copied as they are, so an
                        // offline store still replaces the previous cached station.
                        PayForFuelCache.loyaltyEnabled = store.getLoyaltySupported()
                        PayForFuelCache.mobileEnabled = store.getMobileEnabled()
                        PayForFuelCache.isSiteOnline = store.getIsSiteOnline()
                        // A blank id such as "  " still reaches PayForFuelCache and the listener,
                        // but is not saved through OsBuild.
                        if (!storeExternalId.isBlank()) {
                            val cacheExternalId = storeResponse.getExternalId()
                            val name = storeResponse.name
                            val city = storeResponse.address.city
                            val addressLine1 = storeResponse.address.address_line_1
                            val postalCode = storeResponse.address.postal_code
                            // Null city, address line or postal code are stored as "" in the saved
                            // cache.
                            val cache = StoreResponseCache(
                                cacheExternalId,
                                name,
                                city ?: "",
                                addressLine1 ?: "",
                                postalCode ?: ""
                            )
                            OsBuild.save(context, cache)
                        }
                        val isSiteOnline = storeResponse.getIsSiteOnline()
                        // An offline store is reported as unusable only while the remote flag is
                        // on; with the flag off, onStoreFound(true) is sent even when
                        // getIsSiteOnline() is false.
                        if (isSiteOnlineValidationEnabled() && !isSiteOnline) {
                            navigationResultListener.onStoreFound(false)
                        } else {
                            navigationResultListener.onStoreFound(true)
                        }
                    } else {
                        navigationResultListener.onNoStoreFound()
                    }
                }, { throwable: Throwable ->
                    throwable.message
                    // Clearing the last position means the next fix is compared with the origin
                    // again instead of the failed spot.
                    lastLatitude = 0.0
                    lastLongitude = 0.0
                    // When NetworkUtils reports no connection, the listener is not called at all.
                    if (NetworkUtils.isConnected(context)) {
                        // A NoStoresFoundException is reported like an empty id; every other error
                        // goes to onStoreLookupError.
                        if (throwable is NoStoresFoundException) {
                            navigationResultListener.onNoStoreFound()
                        } else {
                            navigationResultListener.onStoreLookupError()
                        }
                    }
                })
            )
        }
    }

    /**
     * Cancels any pending store lookup and site load; the interactor stays usable afterwards.
     */
    final override fun clearDisposables() {
        disposables.clear()
    }

    /**
     * A null response counts as not mobile-enabled.
     */
    final override fun isMobileEnabled(storeResponse: StoreResponse?): Boolean {
        return storeResponse != null && storeResponse.getMobileEnabled()
    }

    /**
     * The returned text uses a typographic apostrophe and ellipsis.
     */
    final override fun getNoStationMessage(): String {
        return "Hmmm. You don\u2019t seem to be near a station\u2026"
    }

    final override fun getNoneSelectedText(): String {
        return "None selected"
    }

    /**
     * Reads the flag from the shared instance that InteractionDataConverter.getInstance returns
     * for this context.
     */
    final override fun shouldShowRating(): Boolean {
        return InteractionDataConverter.getInstance(context).shouldShowDialog
    }

    /**
     * Clears the prompt flag and writes the JSON itself instead of calling
     * InteractionDataConverter.save.
     */
    final override fun disableRating() {
        val interactionDataConverter = InteractionDataConverter.getInstance(context)
        interactionDataConverter.shouldShowDialog = false
        // The object serialized is the static InteractionDataConverter.instance, not the local
        // reference obtained above.
        PreferenceStore.putString(
            context,
            "pref_key_rating_user_details",
            Gson().toJson(InteractionDataConverter.instance, InteractionDataConverter::class.java)
        )
    }

    /**
     * Stores wall clock milliseconds, then saves through InteractionDataConverter.save.
     */
    final override fun saveRatingShownTime() {
        InteractionDataConverter.getInstance(context).lastReviewTime = System.currentTimeMillis()
        InteractionDataConverter.save(context)
    }

    final override fun saveRatingShownVersion() {
        val interactionDataConverter = InteractionDataConverter.getInstance(context)
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Records the running app version from ConfigurationReader before saving.
        interactionDataConverter.appVersion = ConfigurationReader.instance!!.versionInfo.getAppVersion()
        InteractionDataConverter.save(context)
    }

    final override fun isSessionEnabled(): Boolean {
        return SessionManager.getInstance().isEnabled
    }

    /**
     * A null list gives onNoSites. Any other list, even an empty one, goes through the pipeline:
     * sites marked available with non-empty additionalData become items, items without a numeric
     * price are dropped, and the rest are sorted and delivered through onSitesLoaded.
     */
    final override fun loadSites(fuelPrices: List<SiteResource>?) {
        if (fuelPrices != null) {
            // ReviewState is reset here and refilled inside the mapper below.
            ReviewState.siteResources = null
            val sites = Observable.fromIterable(fuelPrices)
            // The integrity check in availablePredicate runs on the calling thread while the
            // pipeline is being built, so its exceptions leave loadSites before anything is
            // subscribed.
            val availability = availablePredicate()
            Objects.requireNonNull(availability, "predicate is null")
            val availableSites = RxJavaPlugins.onAssembly(ObservableFilter(sites, availability))
            // Sites whose additionalData is null or empty are dropped before mapping.
            val hasAdditionalData = Predicate<SiteResource> { siteResource ->
                val additionalData = siteResource.additionalData
                !(additionalData == null || additionalData.isEmpty())
            }
            Objects.requireNonNull(hasAdditionalData, "predicate is null")
            val sitesWithData = RxJavaPlugins.onAssembly(ObservableFilter(availableSites, hasAdditionalData))
            // Every site that passes the first two filters is added to ReviewState here, including
            // sites dropped later for lacking a numeric price.
            val toSiteItem = Function<SiteResource, SiteResourceItem> { siteResource ->
                ReviewState.addSiteResource(siteResource)
                val siteItem = SiteResourceItem()
                siteItem.id = siteResource.id
                siteItem.name = siteResource.name
                siteItem.payload = siteResource
                val additionalData = siteResource.additionalData
                if (additionalData != null) {
                    for (data in additionalData) {
                        // The first entry whose key MagnesInternalClient.read accepts against
                        // "AMOUNT" sets the price, and later entries are ignored; a null value
                        // becomes "".
                        if (MagnesInternalClient.read(data.key, "AMOUNT", false)) {
                            siteItem.price = data.value ?: ""
                            break
                        }
                    }
                }
                siteItem
            }
            Objects.requireNonNull(toSiteItem, "mapper is null")
            val pricedItems = Predicate<SiteResourceItem> { siteItem -> siteItem.price.toDoubleOrNull() != null }
            val siteItems = RxJavaPlugins.onAssembly(ObservableFilter(RxJavaPlugins.onAssembly(ObservableMap(sitesWithData, toSiteItem)), pricedItems))
            val comparator = Comparator<SiteResourceItem> { first, second -> compareSites(first, second) }
            Objects.requireNonNull(comparator, "comparator is null")
            // 16 is the starting capacity of the list that collects the items.
            ObjectHelper.verifyPositive(16, "capacityHint")
            val siteList = RxJavaPlugins.onAssembly(ObservableToListSingle<SiteResourceItem, MutableList<SiteResourceItem>>(siteItems, 16))
            // listSorter sorts the collected list with compareSites before it is emitted.
            val sorter = Functions.listSorter(comparator)
            Objects.requireNonNull(sorter, "mapper is null")
            val sortedSites = RxJavaPlugins.onAssembly(SingleMap(siteList, sorter))
            val workScheduler = MainThreadScheduler.mainThread() // guess: as PaymentFlowHelper, sites sorted on io, handed over on main
            Objects.requireNonNull(workScheduler, "scheduler is null")
            // observeOn the main thread moves the success and error callbacks onto it.
            val scheduledSites = RxJavaPlugins.onAssembly(SingleObserveOn(sortedSites, workScheduler))
            // subscribeOn io applies to everything upstream, so filtering, mapping, collecting and
            // sorting run on io.
            val resultScheduler = Schedulers.io()
            Objects.requireNonNull(resultScheduler, "scheduler is null")
            // Any error from the pipeline, such as an exception thrown in the mapper, reaches
            // notifySitesError.
            disposables.add(
                RxJavaPlugins.onAssembly(SingleSubscribeOn(scheduledSites, resultScheduler)).subscribe(
                    { onMessageCenterEvents -> notifySitesLoaded(this, onMessageCenterEvents as List<SiteResourceItem>) },
                    { notifySitesError(this) }
                )
            )
        } else {
            // The callback is called directly on the caller's thread, with no scheduler involved.
            conversationCallback.onNoSites()
        }
    }

    /**
     * Enabled whenever the stored payment reference is not exactly "".
     */
    final override fun isPayAtBayEnable(): Boolean {
        return PreferenceStore.getString(context, "ideal_payment_reference") != ""
    }

    final override fun shouldShowPayForFuelToast(): Boolean {
        val payForFuelLDToast = LDToastsCache.getPayForFuelLDToast()
        // The toast is pending only when one is cached and has not been dismissed.
        val toastPending = payForFuelLDToast != null && !payForFuelLDToast.dismissed
        // A displayed system snackbar suppresses the pay-for-fuel toast even while it is pending.
        return !LDToastsCache.systemSnackbarDisplayed && toastPending
    }

    final override fun resetSystemSnackbarDisplayed() {
        // Clears the shared flag that shouldShowPayForFuelToast checks.
        LDToastsCache.systemSnackbarDisplayed = false
    }

    final override fun notifySystemSnackbarRemoved() {
        // Pushes the removal event to SnackbarEvents.events subscribers.
        SnackbarEvents.events.onNext(SnackbarEvent.SYSTEM_SNACKBAR_REMOVED)
    }

    /**
     * This and the next two methods create the shared EnjoymentDialogInteraction on first use and
     * pass it the context.
     */
    final override fun trackEvent(event: String, value: String) {
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance!!.trackEvent(context, event, value)
    }

    final override fun trackScreen(screen: String) {
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance!!.trackScreen(context, screen)
    }

    final override fun trackAction(action: String) {
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
        }
        EnjoymentDialogInteraction.instance!!.trackAction(context, action)
    }

    /**
     * The Single is returned without schedulers, so the caller decides where it runs.
     */
    final override fun fetchResult(id: String): Single<Result> {
        return PaymentRequests.fetchSiteDetails(id) // guess: the site whose resources loadSites takes
    }

    /**
     * This and the next two lookups create ConfigurationReader on first use and read from its
     * storeRepository.
     */
    final override fun isStoreFeatureEnabled(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.storeRepository.isStoreFeatureEnabled()
    }

    final override fun getSectionDowntime(): SectionDowntime? {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.storeRepository.getSectionDowntime()
    }

    final override fun getGlobalAppPilotSites(): GlobalAppPilotSites? {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.storeRepository.getGlobalAppPilotSites()
    }

    // Runs the integrity check before handing out the availability filter.
    private fun availablePredicate(): Predicate<SiteResource> {
        // The labelled run block lets the recompute path return early with return@integrityCheck,
        // skipping the comparison when no application context is available while still returning
        // the predicate.
        run integrityCheck@{
            // Cached results count as valid unless the stored timestamp is -1 or the current clock
            // reading is more than 1917 past it, e.g. timestamp 10000 with a reading of 11000 is
            // valid, and with 12000 it is not (11917 < 12000).
            val cacheValid = try {
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val maxVolume = AudioTrack.getMaxVolume()
                // ClassResolver.resolve turns three numbers, built from platform calls and fixed
                // offsets, into the class holding the cached timestamp.
                val timestampClass = ClassResolver.resolve(
                    185 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54292).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
                ) as Class<*>
                val first = (-cipherBytes[14]).toByte()
                val second = cipherBytes[31]
                val third = (cipherBytes[14] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                // The decoder writes the field name into fieldName[0], the convention every decode
                // helper here uses.
                decodeStringC(first.toInt(), second, third, fieldName)
                val timestamp = timestampClass.getField(fieldName[0] as String).getLong(null)
                if (timestamp == -1L) {
                    false
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decodeIntString(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 22, className)
                    val clockClass = Class.forName(className[0] as String)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeIntString(
                        intArrayOf(),
                        16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        methodName
                    )
                    !(timestamp + 1917L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long))
                }
            } catch (e: Exception) {
                // Any failure while reading the timestamp or clock is rethrown as a
                // RuntimeException without the original exception attached.
                throw RuntimeException()
            }
            // With a valid timestamp the stored results array is reused; otherwise it is
            // recomputed and the timestamp refreshed.
            val results: Array<Any?> = if (cacheValid) {
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val resultsClass = ClassResolver.resolve(
                    (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 185,
                    (Drawable.resolveOpacity(0, 0) + 54293).toChar(),
                    22 - View.resolveSize(0, 0)
                ) as Class<*>
                val bytes = cipherBytes
                val first = (bytes[14] + 1).toByte()
                val second = bytes[14]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringC(first.toInt(), second, (-second).toByte(), fieldName)
                resultsClass.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val className = arrayOfNulls<Any>(1)
                decodeIntString(
                    intArrayOf(),
                    27 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    className
                )
                // A reflected static method supplies a Context, and its application context is
                // used from then on.
                val appClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeIntString(intArrayOf(), 18 - (ViewConfiguration.getScrollBarSize() shr 8), methodName)
                var appContext = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                if (appContext == null) {
                    return@integrityCheck
                }
                // A token is taken from a reflected static method called with this interactor.
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val first = ratingCipher[32]
                    val second = ratingCipher[25]
                    val hashClassName = arrayOfNulls<Any>(1)
                    decodeStringA(first.toInt(), second.toShort(), second.toInt(), hashClassName)
                    val hashClass = Class.forName(hashClassName[0] as String)
                    val third = (ratingCipherSeed and 0x3c).toByte()
                    val fourth = ratingCipher[25]
                    val fifth = ratingCipher[31]
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeStringA(third.toInt(), fourth.toShort(), fifth.toInt(), hashMethodName)
                    hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a failure thrown by the invoked method in
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error; this catch pattern repeats for each reflective call below.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The check method receives the application context, the token and 0, and its
                // Object array becomes the new results.
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = token
                    args[0] = appContext
                    val first = cipherBytesAlt[31]
                    val second = cipherBytesAlt[13]
                    val third = cipherBytesAlt[31]
                    val checkClassName = arrayOfNulls<Any>(1)
                    decodeStringF(first.toInt(), second.toShort(), third.toInt(), checkClassName)
                    val checkClass = Class.forName(checkClassName[0] as String)
                    val fourth = (cipherBytesAlt[31] - 1).toByte()
                    val fifth = cipherBytesAlt[36]
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeStringF(fourth.toInt(), fifth.toShort(), (fifth + 1).toByte().toInt(), checkMethodName)
                    val name = checkMethodName[0] as String
                    // The parameter types are one decoded class plus two ints, matching the three
                    // arguments.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val sixth = ratingCipher[25]
                    val seventh = ratingCipher[7]
                    val typeName = arrayOfNulls<Any>(1)
                    decodeStringA(sixth.toInt(), seventh.toShort(), (seventh.toInt() or 0x24).toByte().toInt(), typeName)
                    parameterTypes[0] = Class.forName(typeName[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = Int::class.javaPrimitiveType
                    checkClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val resultsClass = ClassResolver.resolve(
                    185 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 54293).toChar(),
                    22 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val bytes = cipherBytes
                val first = (bytes[14] + 1).toByte()
                val second = bytes[14]
                val resultsField = arrayOfNulls<Any>(1)
                decodeStringC(first.toInt(), second, (-second).toByte(), resultsField)
                // New results are stored in the static field before the timestamp, so the next
                // call reuses them.
                resultsClass.getField(resultsField[0] as String).set(null, computed)
                // The current reading comes from the same reflected clock used in the validity
                // test above.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeIntString(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 23, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeIntString(intArrayOf(), Color.red(0) + 15, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampClass = ClassResolver.resolve(
                    (ViewConfiguration.getTapTimeout() shr 16) + 185,
                    (54292 - TextUtils.lastIndexOf("", '0')).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22
                ) as Class<*>
                val timestampBytes = cipherBytes
                val timestampFirst = (-timestampBytes[14]).toByte()
                val timestampSecond = timestampBytes[31]
                val timestampThird = (timestampBytes[14] + 1).toByte()
                val timestampField = arrayOfNulls<Any>(1)
                decodeStringC(timestampFirst.toInt(), timestampSecond, timestampThird, timestampField)
                // Stamping the shared field restarts the validity window from now.
                timestampClass.getField(timestampField[0] as String).set(null, now)
                computed
            }
            // Index 1 holds the expected value and index 0 the actual one; only the first element
            // of each IntArray is compared.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            // Equal values end the check silently; a mismatch builds and sends a report but does
            // not stop the predicate from being returned.
            if (actual != expected) {
                val evidence = ArrayList<Any?>()
                val firstEntry = try {
                    val args = arrayOf<Any?>(results)
                    // Each reflected Method is cached in ClassResolver.methodCache under a fixed
                    // key, so lookup happens once and later calls reuse it.
                    var method = ClassResolver.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            1609 - Gravity.getAbsoluteGravity(0, 0),
                            (58381 - View.MeasureSpec.getMode(0)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                evidence.add(firstEntry)
                val secondEntry = try {
                    val args = arrayOf<Any?>(results)
                    var method = ClassResolver.methodCache.get(495331956)
                    if (method == null) {
                        val classId = 1609 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val classKey = (58381 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ClassResolver.resolve(
                            classId,
                            classKey,
                            17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ClassResolver.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                evidence.add(secondEntry)
                // The report carries the actual and expected values, the code 8 and two evidence
                // entries from reflected calls on the results array.
                val report = IntegrityReport(actual, expected, 8, evidence)
                IntegrityReporter.register(report)
                // The upper 32 bits of the packed code are moved down and bit 34 is set, e.g.
                // 0x0000000500000007 becomes 0x400000005.
                val packed = ((report.getPackedCode() shr 32) and 0xffffffffL) or 0x400000000L
                val reporter = try {
                    // The reporter instance comes from a reflected static read() and receives the
                    // call below as its target.
                    var method = ClassResolver.methodCache.get(-1673901625)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            KeyEvent.keyCodeFromString("") + 1677,
                            (TextUtils.getCapsMode("", 0, 0) + 64206).toChar(),
                            23 - Color.red(0)
                        ) as Class<*>).getMethod("read")
                        ClassResolver.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val messages = report.messages
                // The reporting method takes a fixed int, the packed long, the report messages and
                // a null string.
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = messages
                    args[1] = packed
                    args[0] = -1211165116
                    var method = ClassResolver.methodCache.get(-735957005)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ClassResolver.resolve(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1650,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            25 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ClassResolver.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
        // The returned predicate keeps only sites whose available flag is true.
        return Predicate { siteResource -> isAvailable(siteResource) }
    }

    /**
     * Holds the byte and key tables read by the decode helpers, the shared comparator and callback
     * helpers, and the remote flag lookup.
     */
    companion object {
        /**
         * Source table read by decodeStringI, starting five entries after the given start index.
         */
        @JvmField
        val emptyKeyTable: ByteArray = byteArrayOf()
        const val emptyKeyTableSeed = 116

        /**
         * Source table read by decodeStringF.
         */
        @JvmField
        val cipherBytesAlt: ByteArray = byteArrayOf()
        const val cipherBytesAltSeed = 124

        /**
         * Source table read by decodeStringC; several fixed indices of it also seed decoder
         * arguments above.
         */
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()
        const val cipherBytesSeed = 117

        /**
         * Source table read by decodeStringA; its entries and ratingCipherSeed seed the arguments
         * at the token and check calls.
         */
        private var ratingCipher: ByteArray = byteArrayOf()
        const val ratingCipherSeed = 202

        /**
         * Round keys for decodeIntString, filled by initCipherKeys when the companion is
         * initialized.
         */
        private var cipherKeys: IntArray? = null

        /**
         * Runs once, before any decoder in this class can be called.
         */
        init {
            initCipherKeys()
        }

        /**
         * Kept as a mutable public static field for Java callers.
         */
        @JvmField
        var TAG: String? = BaseFuelStationInteractor::class.simpleName

        /**
         * Reads the LaunchDarkly boolean flag with false as the default; if LDClient.get() throws
         * LaunchDarklyException, the flag counts as off.
         */
        private fun isSiteOnlineValidationEnabled(): Boolean {
            var isSiteOnlineValidationEnabled = false
            try {
                isSiteOnlineValidationEnabled = LDClient.get()
                    .boolVariation(
                        "enable-site-online-validation",
                        false
                    )
            } catch (exception: LaunchDarklyException) {
            }
            return isSiteOnlineValidationEnabled
        }

        /**
         * Static forwarder used by the loadSites error callback.
         */
        @JvmStatic
        fun notifySitesError(interactor: BaseFuelStationInteractor) {
            interactor.conversationCallback.onSitesError()
        }

        // Highest amount first, then by trimmed name.
        @JvmStatic
        fun compareSites(first: SiteResourceItem, second: SiteResourceItem): Int {
            // Arguments are swapped in Double.compare so a larger price sorts first: prices 1.50
            // and 1.60 give compare(1.60, 1.50) = 1, which puts the 1.60 item ahead.
            val firstAmount = java.lang.Double.parseDouble(first.price)
            val compare = java.lang.Double.compare(java.lang.Double.parseDouble(second.price), firstAmount)
            if (compare != 0) {
                return compare
            }
            // A null name compares as "", so on equal prices unnamed items sort before named ones;
            // the String comparison is case-sensitive, placing "Z" before "b".
            val firstName = first.name
            val firstTrimmed = if (firstName != null) MagnesInternalClient.IconCompatParcelizer(firstName).toString() else ""
            val secondName = second.name
            return firstTrimmed.compareTo(
                if (secondName != null) MagnesInternalClient.IconCompatParcelizer(secondName).toString() else ""
            )
        }

        /**
         * A null or false available flag counts as unavailable.
         */
        @JvmStatic
        fun isAvailable(siteResource: SiteResource): Boolean {
            if (siteResource.available != null) {
                val available = siteResource.available
                if (available!!) {
                    return true
                }
            }
            return false
        }

        /**
         * Static forwarder used by the loadSites success callback.
         */
        @JvmStatic
        fun notifySitesLoaded(interactor: BaseFuelStationInteractor, siteItems: List<SiteResourceItem>) {
            interactor.conversationCallback.onSitesLoaded(siteItems)
        }

        // Decodes an obfuscated string from the given words into out[0].
        private fun decodeIntString(data: IntArray, length: Int, out: Array<Any?>) {
            // Decodes pairs of ints as 64-bit blocks through 16 rounds with 18 round keys, writing
            // four chars per pair; data must hold an even number of ints, and length must not
            // exceed twice its size.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key is passed through a reflected int-to-int method; this transformed copy is
            // used only for its size.
            var keys = cipherKeys
            val cacheKey: Int = 640190520
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(key)
                        var method = ClassResolver.methodCache.get(cacheKey)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                TextUtils.indexOf("", '0') + 2305,
                                Color.blue(0).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 34
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = decoded
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second transformed copy of the keys becomes the round keys actually used.
            var keyCopy = cipherKeys
            if (keyCopy != null) {
                val copyCount = keyCopy.size
                val transformed = IntArray(copyCount)
                for (index in 0 until copyCount) {
                    val key = keyCopy[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(key)
                        var method = ClassResolver.methodCache.get(cacheKey)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                2304 - Color.alpha(0),
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                (android.os.Process.myPid() shr 22) + 34
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[index] = decoded
                }
                keyCopy = transformed
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index is not advanced in this loop's own code; the reflected step call at its
            // end receives the state and is what must move it forward.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int is split into two 16-bit chars and rejoined, giving the left and right
                // 32-bit halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are reversed before each block and reversed back after it, so
                // every block starts from the same order.
                CipherState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs a key into the left half, mixes it through roundFunction and
                    // a reflected call, then swaps halves.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ClassResolver.methodCache.get(-1378748292)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val roundClass = ClassResolver.resolve(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 326,
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 15381).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringI(first, second, second, methodName)
                            method = roundClass.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-1378748292, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange before the two closing keys,
                // indices 16 and 17, are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftValue = state.left
                val rightValue = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // With index stepping by two ints, chars index*2 through index*2+3 fill the output
                // without gaps.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ClassResolver.methodCache.get(2092471890)
                    if (method == null) {
                        val classId = 1207 - Color.argb(0, 0, 0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val stepClass = ClassResolver.resolve(
                            classId,
                            (40281 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeStringI(first, second, (second - 1).toByte(), methodName)
                        method = stepClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(2092471890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept, dropping any padding from the last block.
            out[0] = String(chars, 0, length)
        }

        // Decodes an obfuscated string from cipherBytes into out[0].
        private fun decodeStringC(valueSeed: Int, startIndex: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Reading starts at startIndex+5, because index is incremented once before the first
            // read.
            var index = startIndex + 4
            val source = cipherBytes
            // Output size is lengthSeed*8+20 bytes, e.g. 28 for a lengthSeed of 1.
            val size = lengthSeed * 8 + 20
            // The first byte is 82 - valueSeed*9, and each later byte adds the next source byte to
            // the running value, keeping only the low 8 bits when stored.
            var value = 82 - valueSeed * 9
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // The hibyte String constructor with 0 maps each byte to a char from 0 to 255.
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                position++
                value = source[index] + value
            }
        }

        // Decodes an obfuscated string from cipherBytesAlt into out[0].
        private fun decodeStringF(valueSeed: Int, startIndex: Short, lengthSeed: Int, out: Array<Any?>) {
            // Reading starts at startIndex+5, and each step subtracts the source byte and 10 from
            // the running value.
            var index = startIndex + 4
            // The first byte is 114 - valueSeed*3, and the output size is lengthSeed*37+4.
            var value = 114 - valueSeed * 3
            val size = lengthSeed * 37 + 4
            val source = cipherBytesAlt
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                value = index + -value - 10
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                value = value + -source[index] - 10
                position = next
            }
        }

        // Decodes an obfuscated string from emptyKeyTable into out[0].
        private fun decodeStringI(startIndex: Byte, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Reading starts at startIndex+5, and each step subtracts the source byte from the
            // running value.
            val source = emptyKeyTable
            var index = startIndex + 4
            // The first byte is valueSeed*6+65, and the output size is lengthSeed*4+1.
            var value = valueSeed * 6 + 65
            val size = lengthSeed * 4 + 1
            val decoded = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                position = -1
                value = -index + value
            }
            while (true) {
                index++
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                value = -source[index] + value
            }
        }

        /**
         * Called from the companion's init block so the key table is set before any decoding.
         */
        @JvmStatic
        internal fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        // Decodes an obfuscated string from ratingCipher into out[0].
        private fun decodeStringA(valueSeed: Int, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            // The first byte is valueSeed+97; reading starts at 41-indexSeed, and each step adds
            // the source byte minus 4.
            var value = valueSeed + 97
            val source = ratingCipher
            var index = 40 - indexSeed
            // Output size is lengthSeed*7+16, e.g. 23 for a lengthSeed of 1.
            val size = lengthSeed * 7 + 16
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                value = index + last - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                index++
                val delta = source[index]
                position = next
                value = value + delta - 4
            }
        }
    }
}
