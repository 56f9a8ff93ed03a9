package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
/** Details of the current Wi-Fi network. */
class WifiData {
    var bssid: String? = null
    var ssid: String? = null
    var networkId: Int = -1
    var is5GHzBandSupported = false
    var isDeviceToApRttSupported = false
    var isEnhancedPowerReportingSupported = false
    var isP2pSupported = false
    var isPreferredNetworkOffloadSupported = false
    var isTdlsSupported = false
    var isScanAlwaysAvailable = false

    /** Start values under which the configure step's parity checks pass on every path. */
    companion object {
        @JvmField
        var flowCounter = 1
        @JvmField
        var branchCounter = 0
    }
}
