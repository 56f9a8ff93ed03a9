package o

/**
 * Carries the points expiry events PointsBalanceHelper.cachePoints dispatches; the instance is
 * made on first use by its caller.
 */
class PointsEventHub {
    val cacheEvents = SaveButton.State<PointsExpiryEvent>()

    companion object {
        @JvmStatic
        var instance: PointsEventHub? = null
    }
}
