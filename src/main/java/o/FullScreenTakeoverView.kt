package o

/**
 * The rewards overview (RewardsOverviewFragment) as its presenter drives it: the coffee
 * subscription button, the points value, and the referral and share-points buttons.
 */
interface FullScreenTakeoverView : FloatingButtonContract {
    fun initView()
    fun updateFloatingButton(state: CoffeeSubscriptionState)
    fun showValue(barValue: String)
    fun showReferralButtons(referralButton: Boolean, pointsButton: Boolean)
    fun postButtons(referralButton: Boolean)
}
