package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The transaction history screen's presenter (PastPurchasesPresenterImpl), as PastTransactionsFragment
 * uses it.
 */
interface TransactionsPresenter : BasePresenter {
    /** A row was tapped: its receipt's reference id (null when it has none) and its index in the list. */
    fun onPurchaseClicked(productId: String?, position: Int)

    fun fetchPage(page: Int, quantity: Int)

    /** Whether the list starts with a header row. */
    fun isPremiumUser(): Boolean

    /** Loads the receipts from index page on. */
    fun loadPage(page: Int)
}
