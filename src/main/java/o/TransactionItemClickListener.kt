package o

import android.view.View

/**
 * Click listener of a transaction row in TransactionAdapter: reports the row's reference id and
 * index through the adapter's onItemClick. (TransactionAdapter names it ItemClickListener, a name
 * the gifting screen's listener already holds.)
 */
class TransactionItemClickListener(
    private val adapter: TransactionAdapter,
    private val holder: TransactionAdapter.BaseTransactionViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        TransactionAdapter.dispatchItemClick(adapter, holder)
    }
}
