package o

/** The loyalty points and balance the home linked-card section shows; nothing in the tree sets them yet. */
object BalanceRepository {
    enum class Status { SUCCESS, ERROR }

    var points = 0
    var balance = 0.0

    @JvmStatic
    fun getInstance() = this
}
