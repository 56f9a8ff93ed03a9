package o

/**
 * Opens the station finder and tells which finder the app offers.
 */
interface StationFinderLauncher {
    fun openStationFinder(fromDeepLink: Boolean, transition: TransitionType)

    fun isAvailable(): Boolean

    fun isLegacyFinderEnabled(): Boolean

    fun isStoreFinderEnabled(): Boolean
}
