/*
 * Declares the calls a presenter makes to draw the account header: the payment account, card
 * status, icon and type, rewards, past purchases, car washes and title, plus the loading, empty,
 * error, retry and refresh states.
 */
package o

import app.FileSupplier

/** The account header as its presenter (HeaderPresenterImpl) drives it: the account screen (app.AccountFragment). */
interface HeaderView : FileSupplier {
    fun showEligibleOffer()
    fun showPaymentAccountName(name: String?)
    fun showCardStatus(status: String)
    fun showCardIcon(resId: Int)
    fun showCardType(cardType: String?)
    fun refreshPaymentAccount()
    fun hidePaymentAccountLoading()
    fun showRewardsLabel(label: String?)
    fun showEmptyRewards()
    fun showPastPurchasesText(text: String)
    fun showPastPurchasesLoading()
    fun hidePastPurchasesLoading()
    fun loadTransactions()
    fun clearCarWashes()
    fun showCarWashList()
    fun hideCarWashList()
    fun hideCarWashLoading()
    /**
     * Takes visibility as a flag, beside the separate show and hide calls for the car wash list.
     */
    fun setCarWashVisible(visible: Boolean)
    fun setHeaderTitle(title: String?)
    fun showHeaderTitle()
    fun showEmptyState()
    fun showLoading()
    fun showErrorState()
    fun showRetry()
    fun showSnackbar()
    fun startRefresh()
}
