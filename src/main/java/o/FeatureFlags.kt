package o

/**
 * The debug flag list that ConfigurationWildCardListener hands to the debug flag screen: add
 * places a flag at the given list index.
 */
object FeatureFlags {
    private val items = ArrayList<DebugLdFlag>()

    @JvmStatic
    fun getItems(): ArrayList<DebugLdFlag> = items

    /** The debug screen hands back a row's flag with its new state: it takes that row's place. */
    @JvmStatic
    fun add(debugLdFlag: DebugLdFlag, index: Int) {
        items[index] = debugLdFlag
    }
}
