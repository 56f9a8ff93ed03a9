package o

/**
 * The debug flag list that ConfigurationWildCardListener hands to the debug flag screen: add
 * places a flag at the given list index.
 */
object FeatureFlags {
    private val items = ArrayList<DebugLdFlag>()

    /** Filled from the flag service on first read: each on/off flag, named by its key, in its state. */
    @JvmStatic
    fun getItems(): ArrayList<DebugLdFlag> {
        if (items.isEmpty()) {
            for ((key, value) in com.launchdarkly.sdk.android.LDClient.get().allFlags()) {
                if (value.type == com.launchdarkly.sdk.LDValueType.BOOLEAN) items.add(DebugLdFlag(key, key, value.booleanValue()))
            }
        }
        return items
    }

    /** The debug screen hands back a row's flag with its new state: it takes that row's place. */
    @JvmStatic
    fun add(debugLdFlag: DebugLdFlag, index: Int) {
        items[index] = debugLdFlag
    }
}
