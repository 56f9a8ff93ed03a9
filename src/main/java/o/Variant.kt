package o

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel
import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority

class Variant : V4ToV5Migration.V5.Acquisition() {
    override fun createView(
        card: Conversation,
        bMessage: Any?,
        fragment: Fragment,
    ): ConversationSerializationException? {
        // Only transaction-summary cards get a view. Any other label returns null.
        return if (card.generationLabel == GeneratorLabel.TRANSACTION_SUMMARY) {
            val transaction = VariantRangeException.fromMessage(bMessage)
            val status = VariantKind.fromMessage(bMessage)

            // The result is null whenever no transaction is parsed, even if a status was found.
            // Status may be null and is passed on as is.
            transaction?.let {
                val root = LinearLayout(fragment.context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                val inflater = LayoutInflater.from(fragment.context)
                // Every section goes into the same vertical root in this call order, which sets
                // their top-to-bottom order.
                with(inflater) {
                    addTransactionViews(root, this, fragment, transaction)
                    addStatusViews(root, this, fragment, status)
                    addTransactionDetailViews(fragment, transaction, root, inflater)
                    addTransactionExtraViews(fragment, transaction, root, inflater)
                    addConversationViews(root, this, fragment, status, card)
                }

                ConversationSerializationException(ViewPriority.TRANSACTION_SUMMARY_CORE, root)
            }
        } else {
            null
        }
    }
}
