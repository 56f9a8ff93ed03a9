package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
import org.json.JSONArray
import org.json.JSONObject

/** The SDK configuration parameters the app sets. */
class LinkGenerator {
    var env: SdkEnvironment = SdkEnvironment.PRODUCTION
    var timeout: Int = 0
    var timeoutApi: Int = 0
    var areRequestsSecured: Boolean = true
    var supportedUiTypes: JSONArray = JSONArray()
    var defaultUiTypes: UiMode = UiMode.BOTH
    var deviceFingerPrinting: FingerprintConfig? = null
    var customization: Any? = null
    var locationDataConsent: Boolean = false

    /** The configuration as the options object sent with the collected data. */
    fun buildOptions(): JSONObject = JSONObject()
        .put("env", env.name)
        .put("timeout", timeout)
        .put("timeoutApi", timeoutApi)
        .put("areRequestsSecured", areRequestsSecured)
        .put("supportedUiTypes", supportedUiTypes)
        .put("defaultUiTypes", defaultUiTypes.name)
}
