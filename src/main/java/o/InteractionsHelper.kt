package o

/** Registers the links a screen offers with the interaction tracker (the SDK DeviceTracker uses). */
object InteractionsHelper {
    @JvmStatic
    fun trackLink(url: String) {
        // Guess: the interaction's name and attribute key; nothing in the tree pins them.
        RealTimeMobileDataSDK.sendInteraction("link", mapOf("url" to url))
    }
}
