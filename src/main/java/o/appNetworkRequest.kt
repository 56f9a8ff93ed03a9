package o

/**
 * The fixed amount a "Full tank" selection pre-authorises. Nothing in the tree sets it, so it stays
 * null and the signed payload leaves fixedAmount out.
 */
object appNetworkRequest {
    @JvmStatic
    var fullTankAmount: Int? = null
}
