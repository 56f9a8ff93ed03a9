/*
 * Declares the calls the home linked-card section takes from its presenter: offers, points and
 * balance, prompts, the card section and the subscription button.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The home linked-card section as its presenter (AssurancePresenter) drives it. */
interface HomeLinkedCardView : BaseView {
    fun showNoOffers()
    fun updateLayout()
    fun showOffersError()
    fun navigateToCards()
    fun showPostalPrompt()
    fun showSmsPrompt()
    fun showCardSection()
    fun setPoints(points: String)
    fun setBalance(balance: String)
    fun showAddCardPrompt()
    fun showFloatingButton(state: CoffeeSubscriptionState)
    /**
     * Both flags come in one call, so the view handles the loaded and eligible-inactive states
     * together.
     */
    fun showUserInfoResult(loaded: Boolean, eligibleInactive: Boolean)
}
