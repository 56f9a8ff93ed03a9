/*
 * Declares the presenter operations a screen calls, from loading site details and pumps to
 * pausing, retrying and detaching. Only loadPumpsAndStatus takes an argument, and only
 * isPaymentAvailable returns a value.
 */
package presentation

/** The station details presenter's calls from its screen. */
interface ConversationHolder {
    fun onReset()
    fun detach()
    fun loadSiteDetails()
    fun clearCache()
    fun onPause()
    fun onHide()
    fun onRetryClicked()
    fun onReload()
    fun sendConfiguration()
    fun clearSelection()
    fun loadPumpsAndStatus(checkTime: Boolean)
    fun showDowntime()
    fun isPaymentAvailable(): Boolean
    fun observeSnackbarEvents()
    fun checkPendingPayment()
    fun onRetry()
    fun startUpdateCheck()
}
