package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
import org.json.JSONObject

/** The data collected for the SDK session. */
class LassoCollector {
    var locationConsentGiven = false
    var extras = ExtraData()
    var nativeData: NativeData? = null
    val logger: SdkLogger get() = SdkCore.Runtime.logger
    var deviceInfo: CardinalDeviceData? = null
    var netInfo: NetInfo? = null
    var referenceId: String? = null
    var options: JSONObject? = null
    var session: LassoSession? = null

    /** Start values under which the configure step's parity checks pass on every path. */
    companion object {
        @JvmField
        var flowCounter = 1
        @JvmField
        var branchCounter = 0
    }
}
