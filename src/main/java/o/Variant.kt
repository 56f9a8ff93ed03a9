/*
 * Builds the transaction summary view for a conversation card, but only when the card is labelled
 * TRANSACTION_SUMMARY; any other label yields null. bMessage is turned into a transaction and a
 * status, and the sections are stacked into one vertical LinearLayout, wrapped with the
 * TRANSACTION_SUMMARY_CORE priority.
 */
package o

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.Conversation
import app.PrioritizedView as ConversationSerializationException
import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel
import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority

class Variant : app.TransactionSummaryCoreProvider() {
    override fun createView(
        card: Conversation,
        bMessage: Any?,
        fragment: Fragment,
    ): ConversationSerializationException? {
        return if (card.generationLabel == GeneratorLabel.TRANSACTION_SUMMARY) {
            val transaction = VariantRangeException.create(bMessage)
            val status = VariantKind.forObject(bMessage)

            // When no transaction can be built from bMessage, the let block is skipped and null is
            // returned, even for a matching label.
            transaction?.let {
                val root = LinearLayout(fragment.context).apply {
                    orientation = LinearLayout.VERTICAL
                }
                val inflater = LayoutInflater.from(fragment.context)
                // The order of these calls sets the top-to-bottom order of the sections within
                // root.
                with(inflater) {
                    addSections(root, this, fragment, transaction)
                    addKindSummary(root, this, fragment, status)
                    addOptionalRow(fragment, transaction, root, inflater)
                    addValueRows(fragment, transaction, root, inflater)
                    addKindRows(root, this, fragment, status, card)
                }

                ConversationSerializationException(ViewPriority.TRANSACTION_SUMMARY_CORE, root)
            }
        } else {
            null
        }
    }
}
