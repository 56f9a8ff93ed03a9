package o

/**
 * Reads a whole number typed by the user; the amount picker's +/- buttons (FuelAmountFragment) step
 * from the default when the field holds no number.
 */
object NumberParser {
    @JvmStatic
    fun parseOrDefault(text: String?, default: Int): Int = text?.trim()?.toIntOrNull() ?: default
}
