package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface TransactionsView : BaseView {
    fun showLoading()
    override fun hideProgress()
    fun updateCounts(offset: Int, total: Int)
    fun showContent()
    fun showDetails()
    fun hideContent()
    fun showRetry()
    fun showError()
    fun showEmptyState()
    /**
     * The reference id is non-null here, unlike the nullable id passed by item clicks.
     */
    fun openTransaction(
        paydiantReferenceId: String,
        acceptanceLocation: DefaultConversationRepository,
        deferShow: Boolean
    )
}
