/*
 * Builds analytics events and hands each one to RealTimeMobileDataSDK.sendInteraction as an event
 * name plus a map of string attributes. A single object holds the shared state: the current and
 * previous screen names, the last button name and the threats already reported. Screen and button
 * calls made earlier therefore shape the attributes of later web view, HTTP and 3DS events. Most
 * events carry a timestamp, the device id from deviceId and a user id from Interaction, with null
 * or empty values replaced by "N/A". Screen changes are also pushed to screenSubject for
 * subscribers.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.uk.R
import com.bp.mobile.bpme.commonlibrary.model.ShortcutLog
import io.reactivex.subjects.PublishSubject
import java.util.UUID

object DeviceTracker {

    /**
     * Emits the new screen name each time trackViewedScreen reports a screen change; as a
     * PublishSubject it does not replay earlier names to late subscribers.
     */
    val screenSubject: PublishSubject<String> = PublishSubject.create<String>()
    var listeners: MutableList<DeviceTrackerListener> = mutableListOf()

    /**
     * Written together with currentScreen by setScreen and trackScreen: each call moves the old
     * current value here before storing the new one.
     */
    var previousScreen: String? = null
    var currentScreen: String? = null
    /**
     * Kept after a click until clearLastButtonName is called, so later HTTP and 3DS events report
     * the most recent button as button_name.
     */
    var lastButtonName: String? = null

    /**
     * PaymentResults already reported by trackThreat; entries are only ever added, so each threat
     * kind is reported at most once while this object lives.
     */
    private val threats = mutableListOf<PaymentResult>()

    /**
     * Updates the screen pair without sending anything; a later trackViewedScreen call then
     * reports the change.
     */
    fun setScreen(screenName: String?) {
        previousScreen = currentScreen
        currentScreen = screenName
    }

    fun deviceId(context: Context): String {
        // Reads from the encrypted preferences when the plain preferences contain the marker key,
        // otherwise from the plain ones; the write below picks the store the same way, so the id
        // is read back from where it was saved.
        var deviceId = (if (context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)
                .contains("611e75838396")
        ) PreferenceStore.getEncryptedPrefs(context)
        else context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE))
            .getString("device_unique_id", "")
        if (deviceId.isNullOrEmpty()) {
            // A missing or empty id is replaced by a random UUID and saved, so later calls return
            // the same value.
            deviceId = UUID.randomUUID().toString()
            val editor = (if (context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)
                    .contains("611e75838396")
            ) PreferenceStore.getEncryptedPrefs(context)
            else context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)).edit()
            editor.putString("device_unique_id", deviceId)
            editor.apply()
        }
        return deviceId
    }

    fun trackScreen(screenName: String?, context: Context) {
        previousScreen = currentScreen
        currentScreen = screenName
        // Repeating a name leaves previous equal to current, so nothing is sent the second time.
        // Example: trackScreen("home") twice in a row sends one ViewedScreen event.
        trackViewedScreen(context)
    }

    fun trackViewedScreen(context: Context) {
        // Only a change is reported; when the current screen is null the method returns early and
        // sends nothing.
        if (currentScreen != previousScreen) {
            val screenNameToTrack = currentScreen ?: return

            val timestamp = TimeFormatter.currentTimestamp()
            val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
            val salesforceUserIdValue = Interaction.salesforceUserId(context).ifEmpty { "N/A" }
            // Both a null and an empty previous screen become "N/A".
            val previousScreenName = previousScreen?.ifEmpty { null } ?: "N/A"

            val attributes = hashMapOf(
                "timestamp" to timestamp,
                "device_id" to deviceIdValue,
                "salesforce_user_id" to salesforceUserIdValue,
                "screen_name" to screenNameToTrack,
                "previous_screen_name" to previousScreenName
            )

            RealTimeMobileDataSDK.sendInteraction(
                "ViewedScreen",
                attributes.toMap()
            )
            screenSubject.onNext(screenNameToTrack)
            listeners.forEach { }
        }
    }

    fun trackButtonClick(buttonName: String, context: Context) {
        lastButtonName = buttonName
        // The click is remembered even when no screen is set, but an event is sent only when
        // currentScreen is not null.
        currentScreen?.let { screen ->
            val timestamp = TimeFormatter.currentTimestamp()
            val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
            val salesforceUserIdValue = Interaction.salesforceUserId(context).ifEmpty { "N/A" }
            val screenNameToTrack = screen.ifEmpty { "N/A" }
            val buttonNameToTrack = buttonName.ifEmpty { "N/A" }

            val attributes = mapOf(
                "timestamp" to timestamp,
                "device_id" to deviceIdValue,
                "salesforce_user_id" to salesforceUserIdValue,
                "screen_name" to screenNameToTrack,
                "button_name" to buttonNameToTrack
            )
            RealTimeMobileDataSDK.sendInteraction(
                "ButtonClicked",
                attributes
            )

            listeners.forEach { }
        }
    }

    fun clearLastButtonName() {
        lastButtonName = null
    }

    fun trackWebViewLoaded(url: String, isLoaded: Boolean, context: Context) {
        currentScreen?.let { screen ->
            val timestamp = TimeFormatter.currentTimestamp()
            val device_Id = deviceId(context).ifEmpty { "N/A" }
            val salesforce_user_ID = Interaction.salesforceUserId(context).ifEmpty { "N/A" }
            // When the current screen name contains "webview" and a previous screen exists, the
            // previous screen is reported instead. Example: previous "home" and current
            // "offers_webview" give previous_screen_name "home".
            val loadingScreen =
                if (previousScreen != null && screen.contains("webview")) previousScreen else screen
            val previous_Screen_Name = loadingScreen?.ifEmpty { "N/A" } ?: "N/A"
            // The text of a Boolean is never empty, so this is always "true" or "false".
            val loadedValue = isLoaded.toString().ifEmpty { "N/A" }
            val urlValue = url.ifEmpty { "N/A" }

            val attributes = mapOf(
                "timestamp" to timestamp,
                "device_id" to device_Id,
                "salesforce_user_id" to salesforce_user_ID,
                "previous_screen_name" to previous_Screen_Name,
                "loaded" to loadedValue,
                "url" to urlValue
            )
            RealTimeMobileDataSDK.sendInteraction(
                "WebViewLoaded",
                attributes
            )
        }
    }

    fun trackHttpApiCall(
        context: Context,
        apiRequest: String?,
        status: String?,
        httpMethod: String?,
        errorCode: String?,
        errorMessage: String?,
        responseTime: String?
    ) {
        // Nothing is sent before any screen has been set.
        if (currentScreen != null) {
            val timestamp = TimeFormatter.currentTimestamp()
            val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
            val salesforceUserIdValue = Interaction.salesforceUserId(context).ifEmpty { "N/A" }
            val screenNameToTrack = currentScreen?.ifEmpty { "N/A" } ?: "N/A"
            // Comes from the last trackButtonClick call, not from this call.
            val buttonNameToTrack = lastButtonName?.ifEmpty { "N/A" } ?: "N/A"
            val apiRequestValue = apiRequest?.ifEmpty { "N/A" } ?: "N/A"
            val statusValue = status?.ifEmpty { "N/A" } ?: "N/A"
            val httpMethodValue = httpMethod?.ifEmpty { "N/A" } ?: "N/A"
            val errorCodeValue = errorCode?.ifEmpty { "N/A" } ?: "N/A"
            val errorMessageValue = errorMessage?.ifEmpty { "N/A" } ?: "N/A"
            val responseTimeValue = responseTime?.ifEmpty { "N/A" } ?: "N/A"

            val attributes = mutableMapOf(
                "timestamp" to timestamp,
                "device_id" to deviceIdValue,
                "salesforce_user_id" to salesforceUserIdValue,
                "screen_name" to screenNameToTrack,
                "button_name" to buttonNameToTrack,
                "api_request" to apiRequestValue,
                "status" to statusValue,
                "http_method" to httpMethodValue,
                "error_code" to errorCodeValue,
                "error_message" to errorMessageValue,
                "response_time" to responseTimeValue
            )

            // Failed calls carry the first 1000 characters of the error message
            if (errorCode != null && errorCode.toInt() !in 0..399) {
                // Uses the raw message rather than the "N/A" form, so a null or empty message adds
                // no error_context. The check above parses errorCode as an integer: "404" or "500"
                // adds the key, "200" does not.
                errorMessage?.takeIf(String::isNotEmpty)?.let {
                    val length = it.length
                    // Example: a message of 1500 characters is cut to its first 1000; a message of
                    // 300 characters is kept whole.
                    attributes["error_context"] =
                        it.substring(startIndex = 0, endIndex = if (length > 1000) 1000 else length)
                }
            }

            RealTimeMobileDataSDK.sendInteraction(
                "HttpAPICall",
                attributes
            )
        }
    }

    fun track3dsFlowFailed(context: Context, missingDataKeys: List<String>) {
        val timestamp = TimeFormatter.currentTimestamp()
        val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
        val salesforceUserIdValue = Interaction.salesforceUserId(context).ifEmpty { "N/A" }
        val screenNameToTrack = currentScreen?.ifEmpty { "N/A" } ?: "N/A"
        val buttonNameToTrack = lastButtonName?.ifEmpty { "N/A" } ?: "N/A"
        // Sent whatever the screen state is; the keys use Kotlin's list text, so listOf("a", "b")
        // gives "[a, b]" and an empty list gives "[]".
        val missingDataKeysValue = missingDataKeys.toString()

        val attributes = mapOf(
            "timestamp" to timestamp,
            "device_id" to deviceIdValue,
            "salesforce_user_id" to salesforceUserIdValue,
            "screen_name" to screenNameToTrack,
            "button_name" to buttonNameToTrack,
            "missing_data_keys" to missingDataKeysValue
        )
        RealTimeMobileDataSDK.sendInteraction(
            "3DS2FlowFailed",
            attributes
        )
    }

    fun trackSecurityAuthentication(context: Context, success: Boolean) {
        val timestamp = TimeFormatter.currentTimestamp()
        val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
        val salesforceUserIdValue = Interaction.salesforceUserId(context).ifEmpty { "N/A" }
        val screenNameToTrack = currentScreen?.ifEmpty { "N/A" } ?: "N/A"
        // The result is text from string resources, so it follows the app's resources rather than
        // a fixed value in code.
        val authenticationResult = if (success) {
            context.getString(R.string.TRACKER_STATUS_SUCCESS)
        } else {
            context.getString(R.string.TRACKER_STATUS_FAILURE)
        }

        // Unlike the other events, this key is capitalised as "Result".
        val attributes = mapOf(
            "timestamp" to timestamp,
            "device_id" to deviceIdValue,
            "salesforce_user_id" to salesforceUserIdValue,
            "screen_name" to screenNameToTrack,
            "Result" to authenticationResult
        )

        RealTimeMobileDataSDK.sendInteraction(
            "SecurityAuthentificationTriggered",
            attributes
        )
    }

    fun trackThreat(result: PaymentResult) {
        // Each kind of threat is reported only once
        val isExistedThreat = threats.any { threat ->
            (threat.isApplicationHooked() && result.isApplicationHooked()) ||
                    (threat.isDeviceRooted() && result.isDeviceRooted()) ||
                    (threat.isAppDebuggable() && result.isAppDebuggable()) ||
                    (threat.isRunningInEmulator() && result.isRunningInEmulator()) ||
                    (threat.isDebuggerAttached() && result.isDebuggerAttached()) ||
                    (threat.isRunningInVirtualEnvironment() && result.isRunningInVirtualEnvironment()) ||
                    (threat.isTampered() && result.isTampered()) ||
                    (threat.isApkFileTampered() && result.isApkFileTampered()) ||
                    (threat.isFileTampered() && result.isFileTampered()) ||
                    (threat.isCertificateTampered() && result.isCertificateTampered()) ||
                    (threat.isSignedWithDebugKeys() && result.isSignedWithDebugKeys()) ||
                    (threat.isSuspiciousPackage() && result.isSuspiciousPackage()) ||
                    (threat.isSuspiciousInstall() && result.isSuspiciousInstall())
        }

        if (!isExistedThreat) {
            // Creates the shared ConfigurationReader on first use so that its appInfoProvider can
            // supply a context.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // If no provider is set, nothing is sent and the result is not stored, so a later call
            // with the same threat tries again.
            ConfigurationReader.instance?.appInfoProvider?.let { provider ->
                val context = provider.getAppContext()

                val timestamp = TimeFormatter.currentTimestamp()
                val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
                val salesforceUserIdValue =
                    Interaction.salesforceUserId(context).ifEmpty { "N/A" }
                // Only the first true flag in this order names the type, and a result with no true
                // flag gives "N/A". Example: a device that is both rooted and debuggable gives
                // "device_rooted".
                val threatTypeValue = when {
                    result.isApplicationHooked() -> "application_hooked"
                    result.isDeviceRooted() -> "device_rooted"
                    result.isAppDebuggable() -> "app_debuggable"
                    result.isRunningInEmulator() -> "running_in_emulator"
                    result.isDebuggerAttached() -> "debugger_attached"
                    result.isRunningInVirtualEnvironment() -> "running_in_virtual_environment"
                    result.isTampered() -> "tampered"
                    result.isApkFileTampered() -> "apk_file_tampered"
                    result.isFileTampered() -> "file_tampered"
                    result.isCertificateTampered() -> "certificate_tampered"
                    result.isSignedWithDebugKeys() -> "signed_with_debug_keys"
                    result.isSuspiciousPackage() -> "suspicious_package"
                    result.isSuspiciousInstall() -> "suspicious_install"
                    else -> null
                }?.ifEmpty { "N/A" } ?: "N/A"
                val additionalInfoValue = result.additionalInfo().toString().ifEmpty { "N/A" }

                val attributes = mapOf(
                    "timestamp" to timestamp,
                    "device_id" to deviceIdValue,
                    "salesforce_user_id" to salesforceUserIdValue,
                    "type" to threatTypeValue,
                    "additional_info" to additionalInfoValue
                )

                RealTimeMobileDataSDK.sendInteraction(
                    "ThreatOccurred",
                    attributes
                )
                // The whole result is stored only after sending, so each of its true flags,
                // including those not named in type, blocks later reports.
                threats.add(result)
            }
        }
    }

    /**
     * Unlike the other events, this one sends no TimeFormatter timestamp, uses the start and
     * finish times from the ShortcutLog and passes the user id without an "N/A" default.
     */
    fun trackShortcut(shortcutName: ShortcutLog, context: Context) {
        val deviceIdValue = deviceId(context).ifEmpty { "N/A" }
        val shortcutNameValue = shortcutName.shortcutName
        val startTimeStampValue = shortcutName.startTimeStamp
        val finishTimeStampValue = shortcutName.finishTimeStamp
        val errorLocationValue = shortcutName.errorLocation
        val salesforceUserIdValue = Interaction.salesforceUserId(context)

        val attributes = mutableMapOf(
            "shortcut_name" to shortcutNameValue,
            "startTimeStamp" to startTimeStampValue,
            "finishTimeStamp" to finishTimeStampValue,
            "device_id" to deviceIdValue,
            "salesforce_user_id" to salesforceUserIdValue
        )

        // error_location is added only when the log has one.
        errorLocationValue?.let {
            attributes["error_location"] = it
        }

        RealTimeMobileDataSDK.sendInteraction(
            "ShortcutTriggered",
            attributes
        )

        listeners.forEach {
            shortcutName.copy(
                deviceId = deviceIdValue
            )
        }
    }
}
