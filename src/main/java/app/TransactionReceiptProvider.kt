/*
 * Supplies an empty LinearLayout with the TRANSACTION_SUMMARY_VIEW_RECEIPT priority for every
 * conversation, ignoring the conversation and message, and never returns null.
 */
package app

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority

class TransactionReceiptProvider: ConversationViewProvider {

    override fun createView(conversation: Conversation, message: Any?, fragment: Fragment): PrioritizedView? {
        val transactionLayout = LinearLayout(fragment.context)
        return PrioritizedView(ViewPriority.TRANSACTION_SUMMARY_VIEW_RECEIPT, transactionLayout)
    }
}
