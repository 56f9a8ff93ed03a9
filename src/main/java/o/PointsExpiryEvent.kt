package o

/**
 * The "Pounds" points balance of a loyalty balance response with the amount that expires next and
 * its expiry date (yyyyMMdd), as PointsBalanceHelper.cachePoints reports it.
 */
data class PointsExpiryEvent(
    val balance: Double,
    val pointsToExpire: Double,
    val expirationDate: String
)
