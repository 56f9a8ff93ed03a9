package o

/**
 * The debug flag list that ConfigurationWildCardListener hands to the debug flag screen: add
 * places a flag at the given list index.
 */
object FeatureFlags {
    private val items = ArrayList<DebugLdFlag>()

    @JvmStatic
    fun getItems(): ArrayList<DebugLdFlag> = items

    @JvmStatic
    fun add(debugLdFlag: DebugLdFlag, index: Int) {
        items.add(index, debugLdFlag)
    }
}
