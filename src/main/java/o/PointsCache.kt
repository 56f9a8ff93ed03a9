package o

/**
 * The points balance, the amount that expires next and its date, as PointsBalanceHelper last
 * cached them from a loyalty balance response, and the load state it dispatches on refresh.
 */
class PointsCache {
    var balance = 0.0
    var pointsToExpire = 0.0
    var expirationDate: String? = null
    var loaded = false

    enum class State { SUCCESS, ERROR }

    companion object {
        private val cache = PointsCache()

        @JvmField
        val stateEmitter = SaveButton.State<State>()

        @JvmStatic
        fun instance(): PointsCache = cache
    }
}
