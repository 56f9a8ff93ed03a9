// Stand-in for the real-time mobile data (customer engagement) SDK that DeviceTracker sends its
// interactions to; no registry serves it. It keeps each interaction it is given, in order, where
// nothing else reads them but a test.
package o

object RealTimeMobileDataSDK {

    /** Every interaction sent in this process: its name and its attributes. */
    val interactions: MutableList<Pair<String, Map<String, String?>>> = mutableListOf()

    @JvmStatic
    fun sendInteraction(name: String, attributes: Map<String, String?>) {
        interactions.add(name to attributes.toMap())
    }
}
