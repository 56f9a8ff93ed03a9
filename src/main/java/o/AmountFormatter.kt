/*
 * Builds earn-points text for an amount. formatAmount turns the amount into whole points at 200
 * per unit and a rounded, currency-marked amount string. formatAmountText places both into a
 * string resource. The other members report consent and flag state read from shared caches.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache
import com.bp.mobile.bpme.uk.R
import java.math.RoundingMode

object AmountFormatter {

    /**
     * True only when both the General Loyalty and Personal Loyalty consents are found in the
     * cached consent response.
     */
    fun hasLoyaltyConsents(): Boolean {
        val isCardPromotionGeneralConsented = ConsentUtils.hasConsent(
            "General Loyalty",
            UserConsentsCache.getInstance().responseGetUserConsents,
        )
        val isCardPromotionPersonalConsented = ConsentUtils.hasConsent(
            "Personal Loyalty",
            UserConsentsCache.getInstance().responseGetUserConsents,
        )
        return isCardPromotionGeneralConsented && isCardPromotionPersonalConsented
    }

    fun isAmountDefaultsEnabled(): Boolean {
        return AmountDefaults.isFlagEnabled
    }

    fun formatAmount(context: Context, amount: Double): Pair<Int, String> {
        // toInt truncates toward zero, so 2.5 gives 500 points and 0.004 gives 0.
        val pointsStr = toPoints(amount * 200.0)
        // The matched value is the constant "GBP", so the else branch always runs. Zero is
        // rounded, and a whole result is written without a fractional part.
        var amountStr = when ("GBP") {
            "AUD" ->
                AmountRounder.round(amount.toString(), RoundingMode.HALF_DOWN).toString()

            else -> amount.takeIf { amount == 0.0 }?.let {
                AmountRounder.round(amount.toString(), RoundingMode.HALF_DOWN).toDouble()
                    .let { if (it % 1 == 0.0) it.toInt() else it }.toString()
            } ?: AmountRounder.round(amount.toString(), RoundingMode.HALF_DOWN).toString()
        }
        amountStr = amountStr.withCurrencySymbol("GBP")
        return pointsStr to amountStr
    }

    // Guess: points are shown whole.
    private fun toPoints(points: Double) = points.toInt()

    fun formatAmountText(context: Context, amount: Double): String {
        val (points, amountStr) = formatAmount(context, amount)
        return context.getString(
            R.string.points_amount_defaults_earn_points_with_amount,
            points,
            amountStr,
        )
    }

    /** Guess: the typed amount is kept as typed (Person.onAmountChanged), as AbstractValuePresenter.onTextChanged does. */
    fun format(s: String, start: Int, count: Int): String? = s
}
