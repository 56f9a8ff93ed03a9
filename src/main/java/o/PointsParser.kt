package o

/**
 * Reads a loyalty points value from a receipt's metadata (VariantKind): the receipts carry the
 * points as a number in text, shown as a whole number of points.
 */
object PointsParser {
    // A guess: a value such as "120" or "120.0" gives 120; text that is no number gives 0.
    @JvmStatic
    fun parse(value: String?): Int = value?.trim()?.toDoubleOrNull()?.toInt() ?: 0
}
