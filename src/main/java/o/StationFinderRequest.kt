package o

/** Opens the station finder on request, as a deep link asks for it. */
interface StationFinderRequest {
    fun open(isShowRewards: Boolean, isFromDeepLink: Boolean)
}
