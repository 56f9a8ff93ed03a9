/*
 * Supplies the home screen with user, account, station, payment and greeting data by reading local
 * preferences, the shared ConfigurationReader singleton, the static PayForFuelCache and a
 * feature-flag client. Nearly every configuration read first creates ConfigurationReader.instance
 * when it is null, so callers need no set-up order. Station data flows in through cacheStore, is
 * read back by getUnsupportedPaymentStatus and is partly cleared by clearStationCache.
 * getEarningsText first runs a reflective integrity check whose results and timestamp live in
 * static fields of runtime-resolved classes, then builds the earnings text. The companion object
 * holds the key and byte source that the two name-building helpers use for that check.
 */
package app
import o.AddressFormatter
import o.ConfigurationReader
import o.ConfigurationSerializer

import o.PreferenceStore
import o.ClassLookup as ClassLoaderHelper
import app.CipherState as CharCipher
import o.IntegrityReport
import o.IntegrityReporter
import o.AuthStatus as AuthState
import o.ConversationFeature
import o.formatRounded
import o.DebugLog
import o.Interaction
import o.LocationUtils
import o.OsBuild
import o.NavigationOption
import o.PaymentRequests

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus
import com.bp.mobile.bpme.commonlibrary.model.GlobalAppPilotSites
import com.bp.mobile.bpme.commonlibrary.model.StoreResponseCache
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import com.bp.mobile.bpme.mbasslibrary.model.RegisterBiometricsBody
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import com.google.gson.reflect.TypeToken
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Optional

abstract class BaseHomeDataProvider(protected val context: Context) : HomeDataProvider {

    /**
     * Because the constructor's context is also held by the context property, this weak reference
     * stays set for as long as the provider lives.
     */
    private val contextRef = WeakReference(context)
    /**
     * Holds the most recent client created by startSession; each call replaces it.
     */
    private var serializerHolder: SessionClient? = null
    /**
     * Label passed to formatRounded when building the earnings text; it starts empty and callers
     * may set it directly through the public field.
     */
    @JvmField
    var earningsLabel = ""

    final override fun getUserFirstName(): String {
        // The stored object is deserialized with the generic type captured by UserInfoType; a
        // missing object or a null first name both yield an empty string.
        val info = PreferenceStore.getObject(context, "user_info", UserInfoType().type) as BPmeUserInfo?
        return info?.firstName ?: ""
    }

    final override fun isConversationEnabled(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // A missing conversation service counts as disabled.
        return (ConfigurationReader.instance!!.conversationService as ConversationFeature?)?.isEnabled() ?: false
    }

    final override fun isAccountEligible(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // A missing account status counts as not eligible.
        return ConfigurationReader.instance!!.accountStatus?.isEligible() ?: false
    }

    final override fun isOffline(): Boolean {
        // Refreshes the receiver before reading it so the answer reflects the current network
        // rather than the last broadcast.
        ConnectivityReceiver.refresh()

        return !ConnectivityReceiver.isConnected()
    }

    /**
     * Open for override, unlike most members here; both a null and a zero-length identifier count
     * as missing.
     */
    override fun isUserIdMissing(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val identifier = ConfigurationReader.instance!!.userSession.getIdentifier() as CharSequence?
        return identifier == null || identifier.length == 0
    }

    final override fun isFirstLocationServiceAlert(): Boolean {
        // Reads the same preference key that markLocationServiceAlertShown sets to true.
        return PreferenceStore.getBoolean(context, "is_first_interaction_with_location_service_alert")
    }

    final override fun markLocationServiceAlertShown() {
        PreferenceStore.putBoolean(context, "is_first_interaction_with_location_service_alert", true)
    }

    final override fun isDownTimeEnabled(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.storeService.getSettings().enableDownTime
    }

    final override fun getPilotSites(): GlobalAppPilotSites? {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.storeService.getPilotSites()
    }

    /**
     * Runs the integrity check below before producing text; the check can throw, and it can also
     * end early, in which case the text is still returned.
     */
    final override fun getEarningsText(rateValue: Int): String {
        // Runtime integrity check; member names are decoded at runtime and results are cached in static fields
        run integrityCheck@{
            val needsRefresh = try {
                val holderClass = ClassLoaderHelper.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 128,
                        KeyEvent.normalizeMetaState(0).toChar(), Color.blue(0) + 3) as Class<*>
                val b = (-encodedData[51]).toByte()
                val b1 = (encodedData[14] + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), b1, (b1.toInt() or 0x17).toByte().toShort(), fieldName)
                // A stored value of -1 forces the results to be recomputed.
                val timestamp = holderClass.getField(fieldName[0] as String).getLong(null)
                if (timestamp == -1L) {
                    true
                } else {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 1, clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), KeyEvent.getMaxKeyCode() shr 16, clockMethod)
                    // Otherwise the results are recomputed only when the resolved clock reads more
                    // than the stored value plus 1949.
                    timestamp + 1949L < (clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any reflective failure while deciding whether to recompute is turned into a bare
                // RuntimeException.
                throw RuntimeException()
            }

            val results: Array<*>
            // Fresh enough: reuses the results array kept in a static field by an earlier
            // recompute.
            if (!needsRefresh) {
                val holderClass = ClassLoaderHelper.loadClass(127 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        Color.blue(0).toChar(), 3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                val b = (encodedData[14] + 1).toByte()
                val b1 = keyShift.toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() or 0x1b).toByte(), b1.toShort(), fieldName)
                results = holderClass.getField(fieldName[0] as String).get(null) as Array<*>
            } else {
                val providerName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16, providerName)
                val providerClass = Class.forName(providerName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0), getterName)
                // The context returned by the resolved getter is narrowed to its application
                // context.
                var appContext = providerClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                if (appContext == null) {
                    // Without an application context the check is skipped entirely and only the
                    // earnings text is built.
                    return@integrityCheck
                }
                val keyName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), Color.alpha(0), keyName)
                val key = keyName[0] as String
                results = try {
                    // The arguments line up with the resolved method's parameters: context,
                    // resolved key string, rateValue and the constant 1.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1
                    args[2] = rateValue
                    args[1] = key
                    args[0] = appContext
                    // The reflective lookup happens only once; the Method is cached under this
                    // integer id and reused on later calls.
                    var method = ClassLoaderHelper.methodCache[173352265]
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loaderClass = ClassLoaderHelper.loadClass(127 - View.combineMeasuredStates(0, 0),
                                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar(),
                                TextUtils.getTrimmedLength("") + 3) as Class<*>
                        val b = 46.toByte()
                        val b1 = (encodedData[14] + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b, b1.toShort(), methodName)
                        method = loaderClass.getMethod(methodName[0] as String, Context::class.java, String::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLoaderHelper.methodCache[173352265] = method
                    }
                    (method as Method).invoke(null, *args) as Array<*>
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors, so the underlying cause is rethrown when
                    // present so callers see the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (results[1] as IntArray)[0]
                (results[0] as IntArray)[0]
                val storeClass = ClassLoaderHelper.loadClass(127 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(), KeyEvent.getDeadChar(0, 0) + 3) as Class<*>
                val b = (encodedData[14] + 1).toByte()
                val b1 = keyShift.toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() or 0x1b).toByte(), b1.toShort(), fieldName)
                // Stores the new results so later calls within the refresh window can reuse them.
                storeClass.getField(fieldName[0] as String).set(null, results)
                val now = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), KeyEvent.keyCodeFromString(""), clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(),
                            if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1, clockMethod)
                    clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val minVolume = AudioTrack.getMinVolume()
                val timeClass = ClassLoaderHelper.loadClass(127 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 3) as Class<*>
                val b2 = (-encodedData[51]).toByte()
                val b3 = (encodedData[14] + 1).toByte()
                val timeField = arrayOfNulls<Any>(1)
                decodeString(b2.toInt(), b3, (b3.toInt() or 0x17).toByte().toShort(), timeField)
                // Records the current clock value that the refresh test above compares against on
                // the next call.
                timeClass.getField(timeField[0] as String).set(null, now)
            }

            // Index 1 holds the expected value and index 0 the actual value; any difference is
            // reported.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual != expected) {
                // The report is built from the actual and expected values plus the constant 64 and
                // handed to IntegrityReporter before being forwarded.
                val report = IntegrityReport(actual, expected, 64)
                IntegrityReporter.collect(report)
                // Keeps the high 32 bits of the report code and sets one extra flag bit; for
                // example a code of 0x0000000500000000 becomes 0x800000005.
                val code = ((report.code() shr 32) and 0xffffffffL) or 0x800000000L
                val reporter = try {
                    var method = ClassLoaderHelper.methodCache[-1673901625]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        method = (ClassLoaderHelper.loadClass(
                                1677 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                (TextUtils.getOffsetBefore("", 0) + 64206).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 23) as Class<*>).getMethod("read")
                        ClassLoaderHelper.methodCache[-1673901625] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val details = report.details
                try {
                    // Arguments are a fixed int, the derived code, the report details and a null
                    // string, matching the looked-up parameter types.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = null
                    args[2] = details
                    args[1] = code
                    args[0] = 674753820
                    var method = ClassLoaderHelper.methodCache[-735957005]
                    if (method == null) {
                        method = (ClassLoaderHelper.loadClass(TextUtils.indexOf("", '0') + 1652,
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Int::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, List::class.java, String::class.java)
                        ClassLoaderHelper.methodCache[-735957005] = method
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

        // A rate of 0 returns the fixed prompt; any other value, including negatives, returns the
        // configured point value formatted with earningsLabel, for example "worth " followed by
        // the formatted amount.
        return when (rateValue) {
            0 -> {
                "Visit bp to start earning!"
            }
            else -> {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                val earningsMatch = formatRounded(
                    ConfigurationReader.instance!!.rewardsService.getPointValue(), earningsLabel)

                String.format("worth %s", earningsMatch)
            }
        }
    }

    final override fun resetSession() {
        // Dereferencing the weak reference with !! throws if it were ever cleared; see the note on
        // contextRef.
        val bcStatus = SessionClient.Builder(contextRef.get()!!)
        SessionClient.Request(SessionClient(bcStatus.appContext, bcStatus.settings, 0),
                ConversationCallback()).session.reset()
    }

    /**
     * Clears only these three fields; mobileEnabled, stationFullAddress and the other values set
     * by cacheStore keep their previous contents.
     */
    final override fun clearStationCache() {
        PayForFuelCache.externalId = ""
        PayForFuelCache.stationTitle = null
        PayForFuelCache.stationAddress = null
    }

    final override fun isLocationEnabled(): Boolean {
        // Drops the kept answer so the permission is read afresh (the user may have changed it).
        LocationUtils.reset()
        return LocationUtils.isLocationEnabled(context)
    }

    /**
     * The request carries nextScreen as its listener and does not force a refresh; the created
     * client is also kept in serializerHolder.
     */
    final override fun startSession(name: ConfigurationSerializer, nextScreen: NavigationOption) {
        val bcStatus = SessionClient.Builder(contextRef.get()!!)
        val client = SessionClient(bcStatus.appContext, bcStatus.settings, 0)
        serializerHolder = client
        SessionClient.Request(client, ConversationCallback()).apply {
            this.listener = nextScreen
            this.forceRefresh = false
        }.execute(name)
    }

    final override fun getUnsupportedPaymentStatus(): UnsupportedPaymentStatus {
        // The station id comes from the last cacheStore call and is empty after clearStationCache.
        val station_id = PayForFuelCache.externalId
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // A missing list falls back to the shared empty value so the status lookup always receives
        // a non-null list.
        val unsupportedPaymentMethods = ConfigurationReader.instance!!.paymentService.getUnsupportedPaymentMethods()?.unsupportedPaymentMethods
                ?: PaymentResultRTMD.EMPTY

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // For example "x#y#card" yields "card", a URI with no '#' is used whole, and no selected
        // card or URI gives an empty string.
        val paymentNetworkType = ConfigurationReader.instance!!.paymentService.getSelectedCard(context)
                ?.paymentAccountData
                ?.paymentNetworkTypeUri
                // The network type is the part after the last '#' of the URI.
                ?.split("#")
                ?.last()
                ?: ""

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance!!.paymentService.getPaymentMethodStatus(paymentNetworkType,
                station_id, unsupportedPaymentMethods)
    }

    /**
     * Each call returns a new subject with no initial value, so subscribers see nothing until a
     * value is pushed.
     */
    final override fun createStatusSubject(): BehaviorSubject<Optional<Boolean>> =
            BehaviorSubject.create<Optional<Boolean>>()

    /**
     * Copies one store lookup into the static PayForFuelCache, which other members here read, and
     * saves a separate summary through OsBuild.
     */
    final override fun cacheStore(response: StoreResponse) {
        val externalId = response.getExternalId()
        DebugLog.debug("Successfully retrieved externalId: $externalId")

        PayForFuelCache.externalId = externalId
        PayForFuelCache.mobileEnabled = response.getMobileEnabled()
        PayForFuelCache.isAmocoFuelBrand = response.getIsAmocoFuelBrand()
        // An empty store name falls back to the first address line as the title.
        PayForFuelCache.stationTitle = if (response.name.length > 0) response.name else response.address.address_line_1

        PayForFuelCache.loyaltyEnabled = response.getLoyaltySupported()
        PayForFuelCache.isSiteOnline = response.getIsSiteOnline()

        // The short and full addresses are both built from the same three address parts.
        val stationAddress = AddressFormatter.formatShort(response.address.address_line_1, response.address.city, response.address.postal_code)
        val fullAddress = AddressFormatter.formatFull(response.address.address_line_1, response.address.city, response.address.postal_code)
        PayForFuelCache.stationAddress = stationAddress
        PayForFuelCache.stationFullAddress = fullAddress

        // Cache store locator response
        val storeCache = StoreResponseCache(response.getExternalId(), response.name,
                response.address.city ?: "",
                response.address.address_line_1 ?: "",
                response.address.postal_code ?: "")
        // OsBuild is the saved store cache; it needs no set-up before saving.
        OsBuild.save(context, storeCache)
    }

    final override fun isBdValueEmpty(): Boolean {
        // True when the stored string for this key is empty.
        return PreferenceStore.getString(contextRef.get(), PreferenceStore.IS_BD_ENABLED).isEmpty()
    }

    final override fun isAccountActive(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // A missing account status counts as inactive.
        return ConfigurationReader.instance!!.accountStatus?.isActive() ?: false
    }

    /**
     * Minutes since local midnight; for example 14:30 gives 14 * 60 + 30 = 870.
     */
    final override fun getMinutesOfDay(): Int {
        return Calendar.getInstance().run {
            get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
        }
    }

    /**
     * The ranges split at minute 720 (12:00) and 1020 (17:00); for example 870 gives "Good
     * afternoon", and any value outside 0..1019, including negatives, gives "Good evening".
     */
    final override fun getGreeting(minutes: Int): String {
        return when (minutes) {
            in 0..719 -> {
                contextRef.get()!!
                "Good morning"
            }
            in 720..1019 -> {
                contextRef.get()!!
                "Good afternoon"
            }
            else -> {
                contextRef.get()!!
                "Good evening"
            }
        }
    }

    /**
     * Uses the context passed in, not the stored one; when there is no stored map or no entry for
     * this app's key, the count is 0.
     */
    final override fun getAppOpenedCount(context: Context): Int {
        val appKey = Interaction.getAppKey(context)
        val appMap = PreferenceStore.getMap(context, "app_opened_count", Int::class.javaObjectType)
        val value = if (appMap != null && appMap.containsKey(appKey)) {
            appMap[appKey]
        } else {
            0
        }

        return (value as Number).toInt()
    }

    final override fun registerBiometrics(registerBiometricsBody: RegisterBiometricsBody): Single<Result> {
        return PaymentRequests.registerBiometrics(registerBiometricsBody)
    }

    /**
     * Flag defaults to false, and if the client cannot be obtained the LaunchDarklyException is
     * swallowed and false is returned.
     */
    final override fun isSiteOnlineValidationEnabled(): Boolean {
        return try {
            LDClient.get().boolVariation("enable-site-online-validation", false)
        } catch (e: LaunchDarklyException) {
            false
        }
    }

    /**
     * True only when biometric security setup is enabled, the auth state is neither successful nor
     * pending, and a matching payment card exists; any other combination returns false.
     */
    final override fun isAuthenticationNeeded(): Boolean {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        var needed = false
        if (ConfigurationReader.instance!!.paymentService.isBiometricSecuritySetupEnabled()) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val authenticationStatus = ConfigurationReader.instance!!.paymentService.getAuthState(context)
            if (authenticationStatus != AuthState.AUTH_SUCCESSFUL && authenticationStatus != AuthState.AUTH_PENDING) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                // Guess: auth is required when the wallet holds a fuel card (the one no-argument match of the wallet's members).
                if (ConfigurationReader.instance!!.paymentService.hasMatchingPaymentCard()) {
                    needed = true
                }
            }
        }
        return needed
    }

    final override fun findStore(priceOurHours: Double, priceOurMins: Double): Single<StoreResponse> {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }

        // Passes both values through unchanged to the store service.
        return ConfigurationReader.instance!!.storeService.findStore(priceOurHours, priceOurMins)
    }

    /**
     * Open for override and always true here.
     */
    override fun isAvailable(): Boolean = true

    companion object {
        /**
         * Byte source for decodeString's running sums.
         */
        @JvmField
        val encodedData: ByteArray = byteArrayOf()

        /**
         * Passed as the length argument to decodeString, which builds a name of keyShift + 5
         * bytes, 20 here.
         */
        const val keyShift: Int = 15

        /**
         * Set by initDecodeKey when the companion is initialised; decodeChars uses it both raw and
         * XORed with a constant.
         */
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
        }

        /**
         * Inside the companion, javaClass is the companion's own class, so this holds that class's
         * name.
         */
        @JvmField
        var className: String = javaClass.name

        @JvmStatic
        fun initDecodeKey() {
            decodeKey = 4243485347947323765L
        }

        // Decodes a name from the given characters, using reflectively resolved cipher steps
        private fun decodeChars(data: CharArray, seed: Int, out: Array<Any?>) {
            val state = CharCipher()
            // The first four prepared characters act as a repeating mask and are not part of the
            // output.
            val chars = CharCipher.prepare(decodeKey xor 0xa63dac03fae59bfL, data, seed)
            // Decoding starts at index 4, with offset counting from 0 at that position.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with the mask character at index % 4, so index 5 is
                // combined with chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ClassLoaderHelper.methodCache[1555872303]
                    if (method == null) {
                        method = (ClassLoaderHelper.loadClass(Process.getGidForName("") + 2860,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 21760).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        ClassLoaderHelper.methodCache[1555872303] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The character returned by the resolved method replaces the encoded one in place.
                chars[position] = decoded
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // resolved call advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ClassLoaderHelper.methodCache[1197229024]
                    if (method == null) {
                        method = (ClassLoaderHelper.loadClass(Color.blue(0) + 1431,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(), 39 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderHelper.methodCache[1197229024] = method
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
            // Skips the four mask characters; a prepared array of n characters yields a name of n
            // - 4 characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a name from running sums over the encoded bytes
        private fun decodeString(start: Int, index: Byte, length: Short, out: Array<Any?>) {
            // The output has length + 5 bytes; the first byte is start + 73 and each later byte
            // adds the next source byte starting at index + 4.
            val size = length + 5
            var value = start + 73
            val source = encodedData
            var position = index + 4
            val bytes = ByteArray(size)
            var i = -1
            val last = size - 1
            if (source == null) {
                value += last
                position++
                i = -1
            }
            // Worked example with made-up bytes: start 0 gives a first byte of 73; if source[index
            // + 4] is 5 and source[index + 5] is -3, the next bytes are 78 and 75.
            while (true) {
                i++
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to one character, so the string length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
            }
        }
    }

    /**
     * Subclassing TypeToken captures the BPmeUserInfo type so the preference store can deserialize
     * the saved user object.
     */
    private class UserInfoType internal constructor() : TypeToken<BPmeUserInfo>()
}
