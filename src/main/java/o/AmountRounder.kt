package o

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds amounts given as decimal text and gives them back as plain text with a fixed number of
 * decimals.
 */
object AmountRounder {
    /**
     * Two decimals with the given rounding, e.g. "4.5" gives "4.50" and "4.005" HALF_UP gives
     * "4.01".
     */
    @JvmStatic
    fun round(amount: String, mode: RoundingMode): String =
        BigDecimal(amount.trim()).setScale(2, mode).toPlainString()

    /**
     * [scale] decimals, rounding half up.
     */
    @JvmStatic
    fun roundToScale(amount: String, scale: Int): String =
        BigDecimal(amount.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
