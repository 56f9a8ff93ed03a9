package o

// Stand-in for part of the card processor's 3-D Secure SDK (Cardinal Commerce mobile SDK, which no
// registry serves), under the name the app's callers use. It collects nothing and approves nothing.
object CustomizationStore {
    @JvmStatic
    var customization: Any? = null
        private set

    /** Keeps the UI customization for the challenge screens. */
    @JvmStatic
    fun install(value: Any?) {
        customization = value
    }
}
