package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
/** Extra device data: the context data source and the Wi-Fi details. */
class ExtraData {
    var source: CardinalContextData? = null
    val wifiData = WifiData()
}
