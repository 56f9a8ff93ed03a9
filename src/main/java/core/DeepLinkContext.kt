package core

/**
 * Holds the last deferred deep link that AppsFlyer delivered, until a screen takes it.
 */
object DeepLinkContext {

    @JvmStatic
    var deepLinkValue: String? = null
        private set

    @JvmStatic
    var deepLinkSub1: String? = null
        private set

    @JvmStatic
    @Synchronized
    fun saveData(value: String?, sub1: String?) {
        deepLinkValue = value
        deepLinkSub1 = sub1
    }

    /** Whether a deep link is waiting to be handled. */
    @JvmStatic
    fun hasData(): Boolean = deepLinkValue != null

    /** Forgets the saved deep link once it has been handled. */
    @JvmStatic
    @Synchronized
    fun clear() {
        deepLinkValue = null
        deepLinkSub1 = null
    }
}
