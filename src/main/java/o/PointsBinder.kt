package o

import android.content.Context

class PointsBinder(context: Context, isRewardsUiEnabled: Boolean) :
    TransactionAdapter(context, isRewardsUiEnabled) {
    override fun bind(holder: TransactionAdapter.ViewHolder, repository: TransactionRepository) {
        // Nothing is bound when the item cannot be turned into a Transaction.
        val repository: Transaction = Transaction.from(repository) ?: return
        val rawPoints: String? = repository.points
        val redeemed: String? = repository.redeemed
        // With neither value present the holder's texts are left untouched.
        if (rawPoints.isNullOrEmpty() && redeemed.isNullOrEmpty()) {
            return
        }
        // "0" counts as no points: points "10", redeemed "5" gives "+ 10 points (5 redeemed)";
        // points "0", redeemed "5" gives "- 5 points".
        val points =
            if (rawPoints.equals("0")) "" else rawPoints
        holder.pointsText.setText("")
        holder.redeemedText.setText("")
        if (!points.isNullOrEmpty()) {
            holder.pointsText.setText("+ $points points")
        }
        if (!redeemed.isNullOrEmpty()) {
            if (!points.isNullOrEmpty()) {
                holder.redeemedText.setText(" ($redeemed redeemed)")
            } else {
                holder.redeemedText.setText("- $redeemed points")
            }
        }
    }
}
