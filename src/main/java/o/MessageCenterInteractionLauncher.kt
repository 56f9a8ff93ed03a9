/*
 * Presenter for the home screen: it drives a ProfileView from location fixes, store lookups,
 * payloads, transactions, device registration and authentication. Each asynchronous call runs on
 * the io scheduler, is observed on ui, and is added to the shared subscription so the base
 * presenter can dispose it. A location fix goes from onLocationChanged to interactor.findStore,
 * then to setStore, and finally to updatePaymentStatus. Many methods create the
 * ConfigurationReader singleton on first use before they read its services. openBarcode runs a
 * reflective check that reuses or rebuilds a cached result array, reports a mismatch between two
 * of its counters, and only then shows the barcode.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.StringRes

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.store.NoStoresFoundException
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.bp.mobile.bpme.uk.R

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.StringReader
import java.lang.reflect.Method
import o.DecodeState as DecoderState
import o.ReflectionCache as ReflectionTable

/**
 * Abstract base that subclasses complete by supplying onDeviceRegistrationFailed. It implements
 * ConfigurationSerializer so it can pass itself as the location listener in onResumeNavigation and
 * receive onLocationChanged.
 */
abstract class MessageCenterInteractionLauncher(
    val context: Context,
    val interactor: HomeInteractor,
    protected val schedulerProvider: BaseSchedulerProvider,
    protected var repository: ProfileRepository
) : BasePresenterImpl<ProfileView>(),
    HomePresenter, ConfigurationSerializer {

    /**
     * Position of the last fix that started a store lookup. Resetting it to 0.0 makes the next fix
     * be measured from (0, 0) instead of from a real earlier position.
     */
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    /**
     * Keeps the rewards usage time from being sent more than once for the life of this presenter
     * instance.
     */
    private var rewardsTimeSent = false
    /**
     * Compared without regard to case against a transaction's receiptType, so fuel receipts are
     * skipped when the last transaction is picked.
     */
    private val fuelTag = "FUEL"
    /**
     * Key read from the JSON map stored in a transaction's otherTransactionTypeDescription.
     */
    private val posTransNumberKey = "POS_TRANS_NUMBER"
    private val screenName = "home_screen"
    private val platformName = "Android"
    protected val maxRetries = 3
    /**
     * Read on first use from the second component of RULE_15 and parsed as a Double. A malformed
     * value throws NumberFormatException on the first location fix. It is the minimum distance
     * that a fix must move before a new store lookup starts.
     */
    private val THRESHOLD by lazy { PumpBuddyUtils.BuddyConfig.RULE_15.components[1].toDouble() }

    /**
     * Clears the stored position so the first fix after resuming is compared against (0, 0), then
     * registers this presenter for location updates.
     */
    final fun onResumeNavigation() {
        lastLongitude = 0.0
        lastLatitude = 0.0
        interactor.requestLocationUpdates(this as ConfigurationSerializer, NavigationOption.MEDIUM) // guess: DEFAULT is missing; MEDIUM, as HomePresenterImpl
    }

    /**
     * Creates the ConfigurationReader singleton if it is missing, because its navigator is read
     * through a non-null assertion right after.
     */
    final fun navigateHome() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance!!.navigator.navigate(R.id.navigation_home)
    }

    final fun onPageReload() {
        interactor.reload()
    }

    final fun onSessionRefresh() {
        view?.refreshSession()
    }

    /**
     * Stops location updates after the base cleanup, so no onLocationChanged call arrives on a
     * destroyed presenter.
     */
    override fun destroy() {
        super.destroy()
        interactor.stopLocationUpdates()
    }

    /**
     * Starts a store lookup only when the fix has moved at least THRESHOLD from the stored
     * position, which avoids repeated lookups for small movements. The stored position is updated
     * before the request so that fixes arriving during the lookup are measured from the new point.
     * The filter drops a store whose id equals the id already in PayForFuelCache, so the current
     * station is not applied again. doFinally refreshes the payment status message after success,
     * error or disposal.
     */
    final override fun onLocationChanged(lastLocation: Location)  {
        val lat = lastLocation.latitude
        val long = lastLocation.longitude
        // distanceBetween takes the two latitudes and then the two longitudes, not one point after
        // the other.
        if (LogicalClause.distanceBetween(lat, lastLatitude, long, lastLongitude) >= THRESHOLD) {
            view?.showLocationLoading()
            view?.hideStationCard()
            lastLatitude = lat
            lastLongitude = long
            interactor.findStore(long, lat)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .filter { it.getExternalId() != PayForFuelCache.externalId }
                .doOnComplete {
                    // Runs when the stream completes. This includes the case where the filter
                    // dropped the store, so a blank cached id still ends in the not-found state.
                    if (PayForFuelCache.externalId.isNullOrBlank()) {
                        view?.hideLoading()
                        view?.showStationNotFound()
                    }
                }
                .doFinally { updatePaymentStatus() }
                .subscribe({ store: StoreResponse ->
                    if (interactor.isSiteStatusEnabled()) {
                        // Site status is checked only when the interactor enables it. An offline
                        // site is shown as unavailable and flagged offline (true).
                        if (!store.getIsSiteOnline()) {
                            view?.showStationUnavailable()
                            view?.setSiteOffline(true)
                        } else {
                            // The site is online but mobile payment is off. It is flagged not
                            // offline and pay for fuel is hidden, so the station appears
                            // unavailable rather than down.
                            if (!store.getMobileEnabled()) {
                                view?.setSiteOffline(false)
                                view?.showStationUnavailable()
                                view?.hidePayForFuel()
                                view?.showStationNotFound()
                                view?.hideLoading()
                            } else {
                                setStore(store.getExternalId(), store) // It will set the new store/site, if any
                            }
                        }
                    } else {
                        // With site status checks off, only the mobile-enabled flag decides
                        // between the unavailable state and applying the store.
                        if (!store.getMobileEnabled()) {
                            view?.setSiteOffline(false)
                            view?.showStationUnavailable()
                            view?.hidePayForFuel()
                            view?.showStationNotFound()
                            view?.hideLoading()
                        } else {
                            setStore(store.getExternalId(), store) // It will set the new store/site, if any
                        }
                    }

                }, { error ->
                    if (error is NoStoresFoundException) {
                        // No store exists near here. Updates are stopped, so no further lookups
                        // happen until updates are requested again.
                        interactor.stopLocationUpdates()
                        view?.hideLoading()
                        view?.showStationNotFound()
                    } else {
                        // For any other error the position is reset, so the next fix passes the
                        // distance check and the lookup is retried.
                        lastLatitude = 0.0
                        lastLongitude = 0.0
                    }
                }).let(subscription::add)
        }
    }

    /**
     * Stores a found site in the interactor and decides whether pay for fuel is offered. An empty
     * or null id is treated as no station found.
     */
    private fun setStore(externalId: String?, store: StoreResponse) {
        if (externalId.isNullOrEmpty()) {
            view?.hideLoading()
            view?.showStationNotFound()
        } else {
            interactor.setStore(store)
            view?.hideLoading()
            if (store.getMobileEnabled()) {
                interactor.getConfiguration().globalAppSiteIds.let { siteIds ->
                    if (siteIds.isNullOrEmpty()) {
                        view?.showPayForFuel(false)
                    } else {
                        // Substring match: the station qualifies when its id contains any
                        // configured site id. For example, id "UK1234" with siteIds ["UK12"] gives
                        // showPayForFuel(true). An empty or null list always gives false.
                        if (siteIds.any { externalId.contains(it) }) {
                            view?.showPayForFuel(true)
                        } else {
                            view?.showPayForFuel(false)
                        }
                    }
                }
            } else {
                view?.showMobilePaymentDisabled()
                view?.showStationNotFound()
            }
        }
    }

    /**
     * Runs an integrity check and then shows the barcode, or the blocked message when the
     * interactor blocks barcodes. Class, method and field names for the check come from the
     * companion's decode helpers at run time.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    final fun openBarcode(barcode: String?)  {
        // Integrity check: a cached result is reused while it is still fresh, otherwise it is
        // computed again and cached; a mismatch between its two counters is reported.
        run integrity@{
            // Array produced by the reflective factory or read from its static cache field.
            // Entries 0 and 1 must be IntArrays.
            val result: Array<Any?>
            // Decides whether the cached array can be reused. A failure anywhere in this lookup
            // becomes a bare RuntimeException, so the cause is lost.
            val cacheValid = try {
                val cacheClass = ReflectionTable.loadClass(
                    185 - TextUtils.indexOf("", ""),
                    (KeyEvent.keyCodeFromString("") + 54293).toChar(),
                    22 - TextUtils.getTrimmedLength("")
                ) as Class<*>
                val timeNameLength = (fieldNameTable[14] + 1).toByte()
                val timeNameValue = (-fieldNameTable[14]).toByte()
                val timeName = arrayOfNulls<Any>(1)
                decodeFieldName(timeNameLength.toInt(), timeNameValue, (timeNameValue - 1).toByte().toInt(), timeName)
                // Static long that records when the cache was filled. -1 means nothing has been
                // cached yet.
                val cachedAt = cacheClass.getField(timeName[0] as String).getLong(null)
                if (cachedAt == -1L) {
                    false
                } else {
                    // The cache counts as fresh while the stored time plus 1936 is still at least
                    // the value returned by the reflectively named clock method.
                    val validUntil = cachedAt + 1936L
                    val length = PointF.length(0.0f, 0.0f)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1316164239,
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 77,
                        (View.MeasureSpec.getMode(0) - 102).toByte(),
                        View.getDefaultSize(0, 0) - 1901953767,
                        (Color.argb(0, 0, 0, 0) + 2).toShort(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1316164260,
                        -85 - MotionEvent.axisFromString(""),
                        (32 - View.combineMeasuredStates(0, 0)).toByte(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) - 1901953763,
                        (111 - TextUtils.indexOf("", "", 0, 0)).toShort(),
                        clockMethodName
                    )
                    validUntil >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Fresh cache: the result array is read from the same class's static field instead of
            // calling the factory again.
            if (cacheValid) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val cacheClass = ReflectionTable.loadClass(
                    185 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 54293).toChar(),
                    KeyEvent.keyCodeFromString("") + 22
                ) as Class<*>
                val resultNameValue = (-fieldNameTable[14]).toByte()
                val resultNameIndex = (-fieldNameTable[14]).toByte()
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(resultNameValue.toInt(), (resultNameValue - 1).toByte(), resultNameIndex.toInt(), resultName)
                result = cacheClass.getField(resultName[0] as String).get(null) as Array<Any?>
            } else {
                // Stale or empty cache: the result is rebuilt, which needs an application Context
                // obtained through a reflectively named static method.
                val length = PointF.length(0.0f, 0.0f)
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1316164274,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 73,
                    (-79 - KeyEvent.normalizeMetaState(0)).toByte(),
                    -1901953767 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (27 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toShort(),
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1316164299,
                    (ViewConfiguration.getScrollBarSize() shr 8) - 81,
                    (43 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
                    View.getDefaultSize(0, 0) - 1901953765,
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 112).toShort(),
                    contextMethodName
                )
                var appContext = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                // Without a Context the whole check is skipped and execution goes straight to the
                // barcode display below.
                if (appContext == null) {
                    return@integrity
                }
                // A null barcode is passed to the factory as length 0.
                val barcodeLength = barcode?.length ?: 0
                result = try {
                    val factoryClassName = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        classNameTable[14],
                        classNameTable[36],
                        (classNameTable[36] - 1).toByte().toShort(),
                        factoryClassName
                    )
                    val factoryClass = Class.forName(factoryClassName[0] as String)
                    val factoryMethodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(
                        classNameTable[31],
                        (classNameTable[31] + 1).toByte(),
                        classNameTable[36].toShort(),
                        factoryMethodName
                    )
                    // The factory's first parameter type is named by a 23-byte running sum over
                    // classNameBytes, starting from 97. The other two parameters are primitive
                    // ints.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val nameBytes = classNameBytes
                    val typeName = ByteArray(23)
                    var index: Int
                    var position: Int
                    var value: Int
                    if (nameBytes == null) {
                        index = 4
                        position = 0
                        index++
                        value = 97 - 22 - 8
                    } else {
                        position = 0
                        value = 97
                        index = 4
                    }
                    // Writes the current byte, stops after position 22 (the 23rd byte), and
                    // otherwise adds the next table step minus 8 to the value.
                    while (true) {
                        typeName[position] = value.toByte()
                        if (position == 22) {
                            // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps
                            // each byte to the char with the same low 8 bits.
                            parameterTypes[0] = Class.forName(java.lang.String(typeName, 0).toString())
                            parameterTypes[1] = Int::class.javaPrimitiveType
                            parameterTypes[2] = Int::class.javaPrimitiveType
                            break
                        }
                        val step = nameBytes!![index]
                        position++
                        index++
                        value = value - step - 8
                    }
                    // Static factory call with the application context, the barcode length and 0,
                    // giving the result array.
                    factoryClass.getMethod(factoryMethodName[0] as String, *parameterTypes)
                        .invoke(null, appContext, barcodeLength, 0) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val resultClass = ReflectionTable.loadClass(
                    elapsedCpuTime.compareTo(0L) + 184,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 54294).toChar(),
                    21 - android.os.Process.getGidForName("")
                ) as Class<*>
                val resultNameValue = (-fieldNameTable[14]).toByte()
                val resultNameIndex = (-fieldNameTable[14]).toByte()
                val resultName = arrayOfNulls<Any>(1)
                decodeFieldName(resultNameValue.toInt(), (resultNameValue - 1).toByte(), resultNameIndex.toInt(), resultName)
                // The new result is stored before the timestamp, so a timestamp that is not -1
                // only marks a cache whose array has already been written.
                resultClass.getField(resultName[0] as String).set(null, result)
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        1316164239 - Drawable.resolveOpacity(0, 0),
                        -78 - TextUtils.indexOf("", '0', 0, 0),
                        ((android.os.Process.myTid() shr 22) - 102).toByte(),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 1901953766,
                        (2 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toShort(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        1316164260 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        -84 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (android.os.Process.getGidForName("") + 33).toByte(),
                        -1918730979 - Color.rgb(0, 0, 0),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 111).toShort(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionTable.loadClass(
                    ExpandableListView.getPackedPositionType(0L) + 185,
                    (TextUtils.getTrimmedLength("") + 54293).toChar(),
                    22 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>
                val timeNameLength = (fieldNameTable[14] + 1).toByte()
                val timeNameValue = (-fieldNameTable[14]).toByte()
                val timeName = arrayOfNulls<Any>(1)
                decodeFieldName(timeNameLength.toInt(), timeNameValue, (timeNameValue - 1).toByte().toInt(), timeName)
                timeClass.getField(timeName[0] as String).set(null, now)
            }
            // The check compares the first element of result[1] (expected) with the first element
            // of result[0] (actual). Other shapes fail with a cast or index exception.
            val expected = (result[1] as IntArray)[0]
            val actual = (result[0] as IntArray)[0]
            // On a mismatch, two details are computed from the result array, wrapped with both
            // counters and the value 8 in an IntegrityReport, and submitted.
            if (actual != expected) {
                val details = ArrayList<Any?>()
                val firstDetail = try {
                    val args = arrayOf<Any?>(result)
                    // methodCache is keyed by fixed ints, so each reflective lookup runs once and
                    // later calls reuse the Method.
                    var method = ReflectionTable.methodCache.get(1833973659)
                    if (method == null) {
                        method = (ReflectionTable.loadClass(
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1609,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58381).toChar(),
                            15 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Array<Any>::class.java)
                        ReflectionTable.methodCache.put(1833973659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(firstDetail)
                val secondDetail = try {
                    val args = arrayOf<Any?>(result)
                    var method = ReflectionTable.methodCache.get(495331956)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionTable.loadClass(
                            1610 - elapsedRealtimeNanos.compareTo(0L),
                            ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58381).toChar(),
                            15 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        ReflectionTable.methodCache.put(495331956, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.add(secondDetail)
                val report = IntegrityReport(actual, expected, 8, details)
                IntegrityReporter.submit(report)
                // Keeps the upper 32 bits of the report code and sets bit 34. For example,
                // getCode() 0x0000000500000007 gives 5, and 5 or 0x400000000 gives 0x400000005.
                val code = ((report.getCode() shr 32) and 0xffffffffL) or 0x400000000L
                // Receiver object obtained from a static no-argument method. The call below runs
                // on it with the code and the report messages.
                val reporter = try {
                    var method = ReflectionTable.methodCache.get(-1673901625)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionTable.loadClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1677,
                            (64206 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            23 - Color.green(0)
                        ) as Class<*>).getMethod("read")
                        ReflectionTable.methodCache.put(-1673901625, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val messages: List<String> = report.messages
                try {
                    val args = arrayOf<Any?>(629544983, code, messages, null)
                    var method = ReflectionTable.methodCache.get(-735957005)
                    if (method == null) {
                        method = (ReflectionTable.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1651,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            26 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            String::class.java
                        )
                        ReflectionTable.methodCache.put(-735957005, method)
                    }
                    (method as Method).invoke(reporter, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Runs whether the check was skipped, passed or reported, because the integrity block only
        // returns from its own label.
        if (interactor.isBarcodeBlocked()) {
            view?.showBarcodeBlocked()
        } else {
            view?.showBarcode(barcode)
        }
    }

    /**
     * Does nothing unless both arguments are present. It drops the stored pump preference and
     * clears the pump store before saving the new pump with the cached station address.
     */
    final fun selectPump(context: Context?, pumpNo: String?) {
        if (context != null && pumpNo != null) {
            PreferenceStore.remove(context, "selected_pump_number")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val pumpService = ConfigurationReader.instance!!.pumpStore
            pumpService.clear()
            pumpService.save(context, pumpNo, PayForFuelCache.stationFullAddress, subscription)
        }
    }

    /**
     * The label comes from the selected station and is shown together with the selected station
     * name.
     */
    final fun loadStationInfo() {
        val stations = interactor.getStationLabel(interactor.getSelectedStation())
        val selectedStation = interactor.getSelectedStationName()
        view?.showStationInfo(stations, selectedStation)
    }

    /**
     * Fetches payloads only when the cache is empty, then decides on the prompt after they arrive.
     * Fetch errors are swallowed, so no prompt appears after a failed fetch.
     */
    final fun checkPayloads() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val service = ConfigurationReader.instance!!.payloadService
        if (service.cachedPayloads().isNullOrEmpty()) {
            service.payloadObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handlePayloads(it)
                    if (interactor.shouldShowPayloadPrompt())
                        view?.showPayloadPrompt()
                }, {
                }).let(subscription::add)
            // Returns here so the prompt is not also checked right away while the fetch is still
            // pending.
            return
        }
        if (interactor.shouldShowPayloadPrompt())
            view?.showPayloadPrompt()
    }

    /**
     * Pump buddy is shown only to offline users who have the feature enabled.
     */
    final fun checkPumpBuddy() {
        if (interactor.isPumpBuddyEnabled() && interactor.isOfflineUser()) {
            view?.showPumpBuddy()
        }
    }

    /**
     * Requires pump buddy, receipts and offline mode together. The repository is refreshed before
     * its transactions are requested.
     */
    final fun loadLastTransaction() {
        if (interactor.isPumpBuddyEnabled() && interactor.isReceiptEnabled() && interactor.isOfflineUser()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.transactionRepository.refresh()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.transactionRepository.getTransactions()
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe({
                    // Picks the first transaction that is neither a fuel receipt nor from cashier
                    // "102". Both are compared without regard to case, and null fields count as
                    // "".
                    val r = it.value?.firstOrNull { transaction ->
                        !(transaction.receiptType ?: "").equals(fuelTag, true) &&
                            !(transaction.cashierId ?: "").equals("102", true)
                    }
                    if (!r?.items.isNullOrEmpty()) {
                        // Joins category names with ", " and removes every "*". For example, items
                        // "Coffee*" and "Milk" become "Coffee, Milk".
                        val s = r?.items?.let { items ->
                            var s = ""
                            items.forEachIndexed { i, v ->
                                s += "${(v.categoryDisplayName ?: "").replace("*", "")}${if (i != items.size - 1) ", " else ""}"
                            }
                            s
                        }
                        val description = r?.otherTransactionTypeDescription
                        val gson = Gson()
                        val token = TypeToken.get(object : TypeToken<Map<String, String>>() {}.type)
                        // The description is parsed as a JSON object of string values, and the
                        // number is shown only when the POS_TRANS_NUMBER key is present.
                        val values = (if (description != null) gson.fromJson(StringReader(description), token) else null) as Map<*, *>
                        val pos = values[posTransNumberKey] as String?
                        pos?.let {
                            view?.showTransactionNumber(it, s)
                        }
                    }
                }, {
                }).let(subscription::add)
        }
    }

    /**
     * Same fetch-when-empty path as checkPayloads, but it never shows the payload prompt.
     */
    final fun refreshPayloads()  {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val service = ConfigurationReader.instance!!.payloadService
        if (service.cachedPayloads().isNullOrEmpty()) {
            service.payloadObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    handlePayloads(it)
                }, {
                })
                .let(subscription::add)
        }
    }

    /**
     * A null list is ignored. The payment result is shown only when the list equals
     * PaymentResultRTMD.EMPTY under list equality.
     */
    private fun handlePayloads(payload: List<PayloadResponse>?) {
        if (payload == null) return

        if (payload == PaymentResultRTMD.EMPTY) {
            view?.showPaymentResult()
        }
    }

    /**
     * Registers this device under the id from locationServicesBlocker. The callback object maps
     * success to onDeviceRegistered and both failure callbacks to onDeviceRegistrationFailed.
     */
    protected fun registerDevice() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val deviceRegistration = ConfigurationReader.instance!!.deviceRegistration
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        deviceRegistration.register(
            context,
            subscription,
            ConfigurationReader.instance!!.locationServicesBlocker.getDeviceId(),
            object : DeviceRequestData {
                override fun clear(localeLanguageCode: getLocaleLanguageCode) {
                    onDeviceRegistered()
                }

                // Failure with a code: while the interactor allows retries, the retry callback
                // calls registerDevice again. This loop ends only when canRetryRegistration
                // returns false.
                override fun write(code: Int) {
                    if (interactor.canRetryRegistration()) {
                        if (ConfigurationReader.instance == null) {
                            ConfigurationReader.instance = ConfigurationReader()
                        }
                        ConfigurationReader.instance!!.deviceRegistration.retry(context, subscription) {
                            registerDevice()
                        }
                        return
                    }
                    onDeviceRegistrationFailed()
                }

                override fun clear() {
                    onDeviceRegistrationFailed()
                }
            })
    }

    /** Guess: the tree defines it nowhere; left to the subclass. */
    protected abstract fun onDeviceRegistrationFailed()

    /**
     * Reads the site index from the registration service, resolves its site id, and replaces the
     * progress indicator with the site.
     */
    protected fun onDeviceRegistered() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val s = ConfigurationReader.instance!!.deviceRegistration.getSiteIndex()
        val siteId = interactor.getSiteId(s)
        view?.hideRegistrationProgress()
        view?.showSite(s, siteId)
    }

    /**
     * Shows the last message from the cache when one exists. Otherwise it fetches payloads and
     * checks the cache once more, and a fetch error shows nothing.
     */
    final fun checkLastMessage() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val service = ConfigurationReader.instance!!.payloadService
        service
            .lastPayloadFor(context)
            .takeUnless { it.isNullOrEmpty() }
            ?.let(::showLastMessage)
            ?: kotlin.run {
                service.payloadObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        showLastMessage(service.lastPayloadFor(context))
                    }, {
                    })
                    .let(subscription::add)
            }
    }

    private fun showLastMessage(s: String?) {
        if (!s.isNullOrEmpty())
            view?.showLastTransaction()
    }

    /**
     * An enabled or already requested permission moves on to the services blocker check. Otherwise
     * the view asks for permission.
     */
    override fun checkLocationPermission() {
        if (interactor.isLocationEnabled() || interactor.isLocationRequested()) {
            checkLocationServices()
        } else {
            view?.requestLocationPermission()
        }
    }

    /**
     * Guests get the unavailable station layout without location tracking. Members get their
     * layout and rewards, and the location state is then applied.
     */
    final fun updateLayout() {
        if (interactor.isGuestMode()) {
            view?.apply {
                showStationUnavailable()
                showLocationLoading()
                showGuestLayout()
                showLocationEnabled()
            }
        } else {
            view?.showMemberLayout()
            view?.showRewards()
            updateLocationState()
        }
    }

    /**
     * Pay for fuel is hidden when tracking starts, and stays hidden until a store lookup shows it
     * again.
     */
    final fun updateLocationState() {
        if (interactor.isLocationEnabled()) {
            view?.apply {
                showLocationEnabled()
                hidePayForFuel()
                startLocationTracking()
            }
        } else {
            view?.showLocationDisabled()
        }
    }

    final fun onTokenRefresh()  {
        interactor.refreshToken()
    }

    /**
     * The blocker appears only when it is enabled and the user has not dismissed it.
     */
    final fun checkLocationServices() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val locationServicesBlocker: LocationServicesBlocker = ConfigurationReader.instance!!.locationServicesBlocker
        if (locationServicesBlocker.isEnabled() && !locationServicesBlocker.isDismissed()) {
            view?.showLocationServicesBlocker()
        }
    }

    /**
     * Authenticates the user while the view shows progress.
     * @param isUserInBackground Boolean
     */
    final fun authenticate(isUserInBackground: Boolean) {
        // Inside apply, this refers to the view, so the presenter's context is reached through the
        // class label. On both outcomes the progress is hidden on the view captured here.
        view?.apply {
            showProgressWithBackground()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.locationServicesBlocker
                .authenticate(isUserInBackground, this@MessageCenterInteractionLauncher.context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    hideProgress()
                }, {
                    hideProgress()
                    showAuthenticationError()
                })
                .let(subscription::add)
        }
    }

    final fun checkRatingPrompt() {
        if (interactor.shouldShowRatingPrompt())
            view?.showRatingPrompt()
    }

    /**
     * Errors are ignored, so a failed load leaves the previous profile on screen.
     */
    final fun loadProfileDetails() {
        repository.getProfileDetails()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                view?.showProfileDetails(it)
            }, {
            })
            .let(subscription::add)
    }

    /**
     * Reports true only when the payload is BiometricsRegistered. Any other payload and any error
     * report false.
     */
    final override fun registerBiometrics(body: RegisterBiometricsBody) {
        interactor.registerBiometrics(body)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                view?.onBiometricsRegistered(it is Payload.BiometricsRegistered)
            }, {
                view?.onBiometricsRegistered(false)
            })
            .let(subscription::add)
    }

    /**
     * Shows the message matching the current pay for fuel status.
     */
    final fun updatePaymentStatus() {
        // Maps each of the three statuses to a string resource id. The when has no else branch, so
        // a new status value will not compile until it is mapped here.
        @StringRes
        val messageId: Int = when (interactor.getPaymentStatus()) {
            UnsupportedPaymentStatus.AVAILABLE -> 2131886724
            UnsupportedPaymentStatus.UNAVAILABLE_GLOBALLY -> 2131887462
            UnsupportedPaymentStatus.UNAVAILABLE_LOCALLY -> 2131887463
        }
        view?.setPaymentStatusMessage(messageId)
    }

    /**
     * Always tracks the button tap. Usage time is tracked only once, as whole seconds since the
     * initial timestamp. For example, 125,000 ms minus 5,000 ms gives 120 seconds; integer
     * division drops any remainder.
     */
    final fun trackRewardsBarcode(timeStampInMilliseconds: Long) {
        val tracking = Tracking.getInstance()
        tracking.analytics.trackAction(tracking.screens.home, "rewardsBarcodeButton", null, null)

        if (!rewardsTimeSent) {
            val initialTimestamp = appStoreRatingPopupCondition.getInitialTimestamp()
            val usageTimeInSeconds = (timeStampInMilliseconds - initialTimestamp.toLong()) / 1000
            tracking.analytics.trackAction(tracking.screens.home, "rewardsBarcodeTime", null, usageTimeInSeconds.toDouble())
            rewardsTimeSent = true
        }
    }

    /**
     * Records the user type when the user is not passwordless.
     */
    final fun checkPasswordless() {
        // Only users who are not passwordless are tracked. Passwordless users produce no event.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        if (!ConfigurationReader.instance!!.locationServicesBlocker.isPasswordless(context))
            InteractionResponse.IdResponse.track("non_passwordless_user")
    }

    /**
     * Uses only the cached payloads and never fetches, unlike refreshPayloads.
     */
    final fun refreshPaymentResult() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        handlePayloads(ConfigurationReader.instance!!.payloadService.cachedPayloads())
    }

    /**
     * No-op hook that subclasses can override.
     */
    fun onViewAttached() {}

    companion object {
        // 0xe90a330a3f89e7a9 as a signed long
        private const val CIPHER_KEY = -0x16F5CCF5C0761857L

        /**
         * Index and length offsets are XORed with CIPHER_KEY before decodeString uses them.
         * initCipher sets them.
         */
        private var cipherIndexOffset = 0
        private var cipherLengthOffset = 0
        private var cipherSeed = 0
        private var cipherBytes: ByteArray? = null
        private var cipherShorts: ShortArray? = null

        /**
         * Byte tables read by the name decoders, each paired with a seed constant.
         */
        @JvmField
        val methodNameTable = byteArrayOf()
        const val methodNameSeed = 80
        @JvmField
        val classNameTable = byteArrayOf()
        const val classNameSeed = 201
        @JvmField
        val fieldNameTable = byteArrayOf()
        const val fieldNameSeed = 192
        private var classNameBytes: ByteArray? = byteArrayOf()
        const val integritySeed = 172

        /**
         * Runs when the companion loads, so the cipher state is set before any decode call.
         */
        init {
            initCipher()
        }

        /**
         * javaClass here is the companion object's class, so the name is "Companion", not the
         * presenter's class name.
         */
        val tag: String = javaClass.simpleName

        // Decodes an obfuscated string into out[0].
        private fun decodeString(start: Int, lengthKey: Int, mask: Byte, builderKey: Int, shift: Short, out: Array<Any?>) {
            // Gets the string length from a reflective method called with lengthKey and the length
            // offset. A result of -1 makes it compute the length from the cipher tables instead.
            // The first character comes from a reflective builder call. Each later character is
            // the previous one plus ((table entry + shift) xor mask), read backwards from
            // state.index. A length of 0 or less leaves out[0] empty.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthOffset = cipherLengthOffset
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, lengthOffset)
                var method = ReflectionTable.methodCache.get(-814629007)
                if (method == null) {
                    val lookupClass = ReflectionTable.loadClass(
                        736 - (ViewConfiguration.getEdgeSlop() shr 16),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.indexOf("", '0') + 42
                    ) as Class<*>
                    val seed: Byte = 0
                    val index: Byte = seed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, index.toInt(), index, methodName)
                    method = lookupClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionTable.methodCache.put(-814629007, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Set when the length had to be derived. It also shifts the starting index by one.
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val encoded = bytes[position]
                        val value = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method = ReflectionTable.methodCache.get(1621575138)
                            if (method == null) {
                                method = (ReflectionTable.loadClass(
                                    1501 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    15 - ExpandableListView.getPackedPositionGroup(0L)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionTable.methodCache.put(1621575138, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val indexOffset = cipherIndexOffset
                    val index = try {
                        val args = arrayOf<Any?>(start, indexOffset)
                        var method = ReflectionTable.methodCache.get(-814629007)
                        if (method == null) {
                            val lookupClass = ReflectionTable.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 736,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameIndex: Byte = seed
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, nameIndex.toInt(), nameIndex, methodName)
                            method = lookupClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionTable.methodCache.put(-814629007, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // With a byte table, the length is one XOR-decoded entry plus the decoded
                    // length offset, kept to a byte. The else branch does the same with the short
                    // table, kept to a short.
                    length = ((table!![index].toLong() xor CIPHER_KEY).toInt().toByte() +
                        (cipherLengthOffset.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![start + (cipherIndexOffset.toLong() xor CIPHER_KEY).toInt()].toLong() xor CIPHER_KEY).toInt().toShort() +
                        (cipherLengthOffset.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Starting read position. state.index is decremented per character, so the table
                // is walked from high to low.
                state.index = start + length - 2 + (cipherIndexOffset.toLong() xor CIPHER_KEY).toInt() + missing
                val seed = cipherSeed
                val appended = try {
                    val args = arrayOf<Any?>(state, builderKey, seed, builder)
                    var method = ReflectionTable.methodCache.get(1073409778)
                    if (method == null) {
                        method = (ReflectionTable.loadClass(
                            93 - MotionEvent.axisFromString(""),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 61785).toChar(),
                            30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionTable.methodCache.put(1073409778, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Chooses whether later characters are read from cipherBytes or cipherShorts.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val encoded = (cipherBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                        state.current = state.previous + ((encoded + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val encoded = (cipherShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current = state.previous + ((encoded + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Decodes a field name from fieldNameTable into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeFieldName(lengthSeed: Int, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            // Builds a name of lengthSeed*8+20 bytes. The first byte is 82-valueSeed*9, and each
            // following byte adds the table entry read from index 31-indexSeed*27 onward. For
            // example, lengthSeed 1 gives 28 bytes, and valueSeed 2 gives a first byte of 64.
            val length = lengthSeed * 8 + 20
            var value = 82 - valueSeed * 9
            val table: ByteArray? = fieldNameTable
            var index = 31 - indexSeed * 27
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = length + value
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The hibyte-0 String constructor turns each byte into the char with the same
                    // low 8 bits, so only the low 8 bits of the running sum matter.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
                position = next
                index++
            }
        }

        // Decodes a class or method name from classNameTable into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeReflectionName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Builds a name of 41-lengthSeed*37 bytes, for example 4 when lengthSeed is 1 and 41
            // when it is 0. The first byte is 114-valueSeed*3, and each step adds the table entry
            // minus 10.
            val table: ByteArray? = classNameTable
            val length = 41 - lengthSeed * 37
            var value = 114 - valueSeed * 3
            var index = indexSeed + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = value + last - 10
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // index is incremented before the read, so the first step is read from
                // indexSeed+5.
                index++
                val step = table!![index]
                position++
                value = value + step - 10
            }
        }

        // Decodes a method name from methodNameTable into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Int, indexSeed: Byte, out: Array<Any?>) {
            // Builds a name of 1-lengthSeed*4 bytes that starts at valueSeed*2+113 and adds table
            // entries from indexSeed*2+4. Both callers pass 0 for every seed, which gives a single
            // byte and no table read.
            var index = indexSeed * 2 + 4
            var value = valueSeed * 2 + 113
            val length = 1 - lengthSeed * 4
            val table: ByteArray? = methodNameTable
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value = index + last
                position = -1
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
                index++
            }
        }

        /**
         * Empty static entry points: prepare, warmUp, idle, release and clear do nothing when
         * called.
         */
        @JvmStatic
        fun prepare() {}

        @JvmStatic
        fun warmUp() {}

        @JvmStatic
        fun idle() {}

        @JvmStatic
        fun release() {}

        /**
         * Sets the three offsets and an empty byte table. Calling it again resets any cipher state
         * changed since then.
         */
        internal fun initCipher() {
            cipherIndexOffset = -1912272168
            cipherLengthOffset = 1066002378
            cipherSeed = 1322542305
            cipherBytes = byteArrayOf()
        }

        @JvmStatic
        fun clear() {}

        /** The error consumers toErrorMessage, toGreeting and MessageCenterEvents: the error is dropped, as this class's `{ }` error handlers do. */
        @JvmStatic
        fun handleError() {}

        @JvmStatic
        fun handleFailure() {}
    }
}
