/*
 * Fills the earned and redeemed points texts of a transaction row, but only for repositories that
 * VariantKind.forObject maps to a value.
 */
package o

import android.content.Context

class PointsBinder(context: Context, isRewardsUiEnabled: Boolean) :
    TransactionAdapter(context, isRewardsUiEnabled) {
    override fun bindTransactionExtras(holder: TransactionAdapter.TransactionViewHolder, repository: DefaultConversationRepository) {
        val repository: VariantKind = VariantKind.forObject(repository) ?: return
        val rawPoints: String? = repository.pointsEarned
        val redeemed: String? = repository.redeemedPoints
        // When both values are null or empty, nothing is changed, not even the old texts.
        if (rawPoints.isNullOrEmpty() && redeemed.isNullOrEmpty()) {
            return
        }
        // A raw value of "0" counts as no earned points. For example, earned "0" with redeemed
        // "50" shows "- 50 points", while earned "20" with redeemed "50" shows "+ 20 points" and "
        // (50 redeemed)".
        val points =
            if (rawPoints.equals("0")) "" else rawPoints
        // Both texts are cleared first so that text from an earlier bind does not remain.
        holder.positivePointsText.setText("")
        holder.negativePointsText.setText("")
        if (!points.isNullOrEmpty()) {
            holder.positivePointsText.setText("+ $points points")
        }
        if (!redeemed.isNullOrEmpty()) {
            if (!points.isNullOrEmpty()) {
                holder.negativePointsText.setText(" ($redeemed redeemed)")
            } else {
                holder.negativePointsText.setText("- $redeemed points")
            }
        }
    }
}
