package app

/** The loyalty user data that `Lifecycle.createButtonBackground` keeps from a user-data response. */
class ButtonBackground {
    var qantasMembership: String? = null
    var referralPointsMonthly: String? = null
    var referralPointsYearly: String? = null
    var eligibleToGiftPoints: String = "0"
    var numberOfGiftsPerMonth: Int = 0
}
