/*
 * Sets up a 3-D Secure SDK and wraps its start-up and challenge continuation in RxJava Singles.
 * initialize does its configuration at once, and only when the SDK state machine allows a move to
 * Configured. That work builds a fixed configuration, writes shared static state on
 * SdkCore.Runtime and on LassoManager.collector, and gathers device, network, location and Wi-Fi
 * data into that collector. It then returns a Single that starts the SDK with the JWT only when
 * subscribed. authenticate returns a Single that continues a challenge and passes the SDK callback
 * to handleValidated, which maps the action code to a Result.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.bp.mobile.bpme.mbasslibrary.model.ActionCode3DS
import com.bp.mobile.bpme.mbasslibrary.model.CcaContinueResponse
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.cardinalcommerce.shared.models.exceptions.InvalidInputException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.lang.ref.WeakReference
import o.AnalyticsTracker
import o.CardinalContextData
import o.CardinalDeviceData
import o.CardinalError
import o.CardinalSdkState
import o.ConfigMapper
import o.CustomizationStore
import o.ExtraData
import o.FingerprintConfig
import o.InitListener
import o.Interaction
import o.InteractionResponse
import o.LassoCollector
import o.LassoManager
import o.LassoSession
import o.LinkGenerator
import o.LocationCollector
import o.LookupKeys
import o.NativeData
import o.NetInfo
import o.PermissionChecker
import o.SdkCore
import o.SdkEnvironment
import o.StateTransitions
import o.TextUtil
import o.ThreeDsSdk
import o.TimeFormatter
import o.UiMode
import o.UiType
import o.ValidationActionCode
import o.WifiData
import org.json.JSONArray

/**
 * Implements CardinalService with two phases: initialize configures the SDK at once when
 * called, while SDK initialisation is deferred until the returned Single is subscribed.
 */
class CardinalServiceImpl : CardinalService {

    /**
     * Configuration runs synchronously on the caller's thread, so its exceptions surface from this
     * call itself and not through the returned Single. When the state check fails, it only logs an
     * error and still returns a Single that will start the SDK.
     */
    override fun initialize(context: Context, jwt: String): Single<Result> {

        val cardinalSDK : ThreeDsSdk = ThreeDsSdk.getInstance()

        // Fixes the production environment, both timeouts, secured requests and all five challenge
        // UI types, with both UI modes as default; none of these come from the caller.
        val config = LinkGenerator().apply {
            env = SdkEnvironment.PRODUCTION
            timeout = 5
            timeoutApi = 8000
            areRequestsSecured = true
            supportedUiTypes = JSONArray().apply {
                put(UiType.OTP)
                put(UiType.SINGLE_SELECT)
                put(UiType.MULTI_SELECT)
                put(UiType.OOB)
                put(UiType.HTML)
            }
            defaultUiTypes = UiMode.BOTH
            deviceFingerPrinting = FingerprintConfig()
        }

        // Compares the runtime class name of the singleton with ThreeDsSdk's own name, so this is
        // true only when getInstance returned an instance of some other class.
        val isVisaCardinal = cardinalSDK::class.java.name != ThreeDsSdk::class.java.name
        val instance = ThreeDsSdk.cardinalState
        // Configuration is applied only if moving from the current runtime state to Configured is
        // an allowed transition; otherwise the else branch logs error 10101 with both states.
        if (StateTransitions.isAllowed(SdkCore.Runtime.state, CardinalSdkState.Configured)) {
            if (context == null) {
                val inputError = CardinalError(10102)
                SdkCore.Runtime.logger.logError(inputError.code.toString(), inputError.message, null)
                throw InvalidInputException("InvalidInputException", Throwable("Invalid Input Exception - Application Context"))
            }

            CustomizationStore.install(config.customization)
            SdkCore.Runtime.logger.logInfo("CardinalConfigure", "SDKAppID: ${SdkCore.Runtime.getSdkAppId(context)}")
            // The state is set to Configured before any data is collected, so an exception thrown
            // later still leaves the runtime marked Configured.
            SdkCore.Runtime.state = CardinalSdkState.Configured
            // Only a weak reference to the application context is stored, so the runtime does not
            // keep an Activity alive.
            SdkCore.Runtime.contextRef = WeakReference(context.applicationContext)
            SdkCore.Runtime.sdkConfig = ConfigMapper.map(config)
            instance.configuration = config
            SdkCore.Runtime.hasLasso = isVisaCardinal || SdkCore.Runtime::class.java.name != ThreeDsSdk::class.java.name
            SdkCore.Runtime.logger.logInfo("CardinalConfigure", "LASSO started")
            var configData = LassoManager.getInstance()
            val finger = SdkCore.Runtime.hasLasso
            val shouldInject = LassoManager.collector
            // The location consent flag is copied from the configuration, and ExtraData is
            // replaced on each configure, which clears earlier extra sources and Wi-Fi details.
            shouldInject.locationConsentGiven = config.locationDataConsent
            shouldInject.extras = ExtraData()
            val permissions = PermissionChecker(context)
            // The flowCounter/branchCounter fields are internal state counters; their parity gates the ArithmeticException checks below.
            if (permissions.isNativeDataAllowed()) {
                // A failure while building NativeData is logged and skipped, so configuration goes
                // on without native data.
                try {
                    shouldInject.nativeData = NativeData(context)
                    LassoCollector.flowCounter = (LassoCollector.branchCounter + 111) % 128
                } catch (e: Exception) {
                    shouldInject.logger.logError("NativeData Data", e.message, null)
                }
            }
            shouldInject.logger.logEvent("LASSOEvent", "Location Data Consent Given : " + shouldInject.locationConsentGiven, null)

            // Location is collected only with consent and then either primary access or, failing
            // that, fallback access; a failure in the collector is logged, not rethrown.
            if (shouldInject.locationConsentGiven) {
                LassoCollector.branchCounter = (LassoCollector.flowCounter + 37) % 128
                var locationAllowed = true
                if (!permissions.hasPrimaryAccess()) {
                    LassoCollector.flowCounter = (LassoCollector.branchCounter + 97) % 128
                    locationAllowed = permissions.hasFallbackAccess()
                }
                if (locationAllowed) {
                    try {
                        LocationCollector(shouldInject, context)
                        LassoCollector.branchCounter = (LassoCollector.flowCounter + 11) % 128
                    } catch (e: Exception) {
                        shouldInject.logger.logError("NativeData Data", e.message, null)
                    }
                }
            }

            PermissionChecker.branchCounter = (PermissionChecker.flowCounter + 31) % 128
            // Context data is attached as the extras source only when the permission checker
            // reports the extra source as allowed.
            val collectExtraData = permissions.extraSourceAllowed
            PermissionChecker.flowCounter = (PermissionChecker.branchCounter + 9) % 128
            if (collectExtraData) {
                val list = CardinalContextData(context)
                shouldInject.extras.source = list
                LassoCollector.branchCounter = (LassoCollector.flowCounter + 47) % 128
            }
            PermissionChecker.flowCounter = (PermissionChecker.branchCounter + 89) % 128
            val collectWifiData = permissions.wifiAllowed
            PermissionChecker.branchCounter = (PermissionChecker.flowCounter + 97) % 128
            if (collectWifiData) {
                LassoCollector.flowCounter = (LassoCollector.branchCounter + 103) % 128
                val wifiDetails = shouldInject.extras.wifiData
                WifiData.branchCounter = (WifiData.flowCounter + 97) % 128
                // Wi-Fi details are read only on API 23 and above; on older devices the fresh
                // WifiData from the new ExtraData is left unfilled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    WifiData.branchCounter = (WifiData.flowCounter + 113) % 128
                    val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                    var currentWifiNetwork: WifiInfo? = null
                    if (manager != null) {
                        WifiData.flowCounter = (WifiData.branchCounter + 79) % 128
                        currentWifiNetwork = manager.connectionInfo
                        WifiData.branchCounter = (WifiData.flowCounter + 63) % 128
                    }

                    if (currentWifiNetwork != null) {
                        WifiData.flowCounter = (WifiData.branchCounter + 117) % 128
                        // BSSID and SSID pass through TextUtil.sanitize before storage; the
                        // capability flags are read from the WifiManager.
                        wifiDetails.bssid = TextUtil.sanitize(currentWifiNetwork.bssid)
                        wifiDetails.ssid = TextUtil.sanitize(currentWifiNetwork.ssid)
                        wifiDetails.networkId = currentWifiNetwork.networkId
                        // The non-null assertion holds because currentWifiNetwork is assigned only
                        // inside the manager != null branch.
                        wifiDetails.is5GHzBandSupported = manager!!.is5GHzBandSupported
                        wifiDetails.isDeviceToApRttSupported = manager.isDeviceToApRttSupported
                        wifiDetails.isEnhancedPowerReportingSupported = manager.isEnhancedPowerReportingSupported
                        wifiDetails.isP2pSupported = manager.isP2pSupported
                        wifiDetails.isPreferredNetworkOffloadSupported = manager.isPreferredNetworkOffloadSupported
                        wifiDetails.isTdlsSupported = manager.isTdlsSupported
                        wifiDetails.isScanAlwaysAvailable = manager.isScanAlwaysAvailable
                        WifiData.branchCounter = (WifiData.flowCounter + 9) % 128
                    }
                }
                // The parity of the sum decides the throw: with branchCounter at 41, 41 + 87 = 128
                // is even, so flowCounter becomes 0 and an ArithmeticException is thrown, skipping
                // the rest of configuration.
                val wifiCheck = WifiData.branchCounter + 87
                WifiData.flowCounter = wifiCheck % 128
                if (wifiCheck % 2 == 0) {
                    throw ArithmeticException()
                }
                LassoCollector.flowCounter = (LassoCollector.branchCounter + 109) % 128
            }

            // With flowCounter at 30, 30 + 99 = 129 is odd, so an ArithmeticException is thrown
            // before device info, network info and the session are set; an even sum lets
            // configuration finish.
            val lassoCheck = LassoCollector.flowCounter + 99
            LassoCollector.branchCounter = lassoCheck % 128
            if (lassoCheck % 2 != 0) {
                throw ArithmeticException()
            }

            // Device and network info are attached only after the permission-gated data above, and
            // Runtime.update runs before the reference id is resolved from LookupKeys.current.
            shouldInject.deviceInfo = CardinalDeviceData(context)
            shouldInject.netInfo = NetInfo(context)
            SdkCore.Runtime.update()
            shouldInject.referenceId = TextUtil.sanitize(SdkCore.Runtime.resolve(LookupKeys.current))
            shouldInject.options = config.buildOptions()
            // A new session is created from the hasLasso flag and shared by LassoManager and the
            // collector, so both refer to the same object after configuration.
            configData.currentSession = LassoSession(finger, context)
            LassoManager.collector.session = configData.currentSession
        } else {
            val errorMessage = "Error: Current State, Next state  :" + SdkCore.Runtime.state.toString() + ", " + CardinalSdkState.Configured
            val stateError = CardinalError(10101, errorMessage)
            SdkCore.Runtime.logger.logError(stateError.code.toString(), stateError.message, null)
        }

        // Every subscription runs initCardinalSDK again with the same JWT; nothing runs until
        // something subscribes.
        return Single.create { initCardinalSDK(jwt, it) }
    }

    companion object {
        /**
         * Initialises the SDK session with the given JWT and emits the set-up result.
         * @param jwt The JWT passed to the SDK initialisation
         * @param emitter The SingleEmitter to emit the result of the initialization
         */
        @JvmStatic
        fun initCardinalSDK(jwt: String, emitter: SingleEmitter<Result>) {

            ThreeDsSdk.getInstance()

            // onSetupCompleted emits the consumer session id as a success payload. onValidated
            // emits an error Result only when serverJwt is null or empty; for example, "" gives
            // isEmpty() == true and null gives null, and both differ from false.
            ThreeDsSdk.initialize(jwt, object : InitListener {
                override fun onSetupCompleted(consumerSessionId: String) {
                    emitter.onSuccess(Payload.CardinalInitialised(consumerSessionId))
                }

                override fun onValidated(validateResponse: ValidateResponse, serverJwt: String?) {
                    // When serverJwt is non-empty, this listener emits nothing, so the Single
                    // completes only through onSetupCompleted.
                    if (serverJwt?.isEmpty() != false) {
                        emitter.onSuccess(ResponseError.CardinalInitialisedError(validateResponse.errorNumber, validateResponse.errorDescription))
                    }
                }
            })
        }

        @JvmStatic
        fun handleValidated(activity: Activity, emitter: SingleEmitter<Result>, validateResponse: ValidateResponse, serverJwt: String?) {
                // Maps each validation action code to exactly one Result, and the result is always
                // sent as a success emission, even for errors.
                val result: Result = when (validateResponse.actionCode) {
                // ERROR and FAILURE first send a "3DS2FlowFailed" analytics event. Each missing or
                // empty id, screen name or button name is sent as "N/A".
                ValidationActionCode.ERROR, ValidationActionCode.FAILURE -> {
                    val errorCode = validateResponse.errorNumber
                    val errorMessage = validateResponse.errorDescription
                    val deviceId = AnalyticsTracker.deviceId(activity)
                    val salesforceUserId = Interaction.getSalesforceUserId(activity)
                    val screenName = AnalyticsTracker.screenName
                    val buttonName = AnalyticsTracker.buttonName
                    InteractionResponse.trackEvent(
                        "3DS2FlowFailed",
                        mapOf(
                            "timestamp" to TimeFormatter.currentTimestamp(),
                            "device_id" to (if (deviceId.isNullOrEmpty()) "N/A" else deviceId),
                            "salesforce_user_id" to (if (salesforceUserId.isNullOrEmpty()) "N/A" else salesforceUserId),
                            "screen_name" to (if (screenName.isNullOrEmpty()) "N/A" else screenName),
                            "button_name" to (if (buttonName.isNullOrEmpty()) "N/A" else buttonName),
                            "error_code" to errorCode.toString(),
                            "error_message" to errorMessage
                        )
                    )
                    ResponseError.CCAContinueError(validateResponse.errorNumber, validateResponse.errorDescription)
                }
                // Only SUCCESS carries the server JWT onward; CANCEL and NOACTION pass null.
                ValidationActionCode.CANCEL -> Payload.CcaContinue(CcaContinueResponse(ActionCode3DS.CANCEL, null))
                ValidationActionCode.NOACTION -> Payload.CcaContinue(CcaContinueResponse(ActionCode3DS.NOACTION, null))
                ValidationActionCode.SUCCESS -> Payload.CcaContinue(CcaContinueResponse(ActionCode3DS.SUCCESS, serverJwt))
                else -> {
                    ResponseError.CCAContinueError(validateResponse.errorNumber, validateResponse.errorDescription)
                }
            }
            emitter.onSuccess(result)
        }
    }

    /**
     * The challenge starts only on subscription; the SDK callback's first argument is ignored, and
     * the activity is passed both to the SDK and to handleValidated for analytics lookups.
     */
    override fun authenticate(activity: Activity, jwt: String, transactionId: String): Single<Result> {
        return Single.create { emitter ->
            ThreeDsSdk.getInstance()
            ThreeDsSdk.continueChallenge(
                jwt,
                transactionId,
                activity,
            { _, validateResponse, serverJwt ->
                handleValidated(activity, emitter, validateResponse, serverJwt)
            }
            )
        }
    }
}
