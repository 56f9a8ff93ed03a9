package o

/** The loyalty entries of a payment's metadata, as MessageCreator.hasPointsResult collects them. */
class LoyaltyObject {
    var pointsEarned: String? = null
    var pointsAfter: String? = null
    var missedOpptyMsg: String? = null
    var mobileLylMessage: String? = null
}
