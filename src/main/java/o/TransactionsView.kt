/*
 * Contract for a transactions screen: paging, loading, retry, empty and error states, and opening
 * a purchase's details with a deferShow flag.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface TransactionsView : BaseView {
    fun clearPages()
    fun hideLoading()
    fun showPage(offset: Int, total: Int)
    fun refresh()
    fun showEmpty()
    fun showRetryPage()
    fun showRetry()
    fun showError()
    fun showEmptyState()
    fun showPurchaseDetails(
        paydiantReferenceId: String,
        acceptanceLocation: DefaultConversationRepository,
        deferShow: Boolean
    )
}
