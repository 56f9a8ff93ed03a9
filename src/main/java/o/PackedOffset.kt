package o

/**
 * Reads an offset packed into a Long: the x coordinate's float bits in the upper 32 bits, the
 * y coordinate's in the lower 32. NaN in both halves marks an offset that is not specified.
 */
object PackedOffset {
    private const val UNSPECIFIED = 0x7fc00000_7fc00000L

    @JvmStatic
    fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

    /**
     * "Offset(1.5, -2.0)": each coordinate rounded to one decimal place;
     * "Offset.Unspecified" for the unspecified offset.
     */
    @JvmStatic
    fun format(packed: Long): String =
        if (packed == UNSPECIFIED) {
            "Offset.Unspecified"
        } else {
            "Offset(${oneDecimal(x(packed))}, ${oneDecimal(y(packed))})"
        }

    private fun oneDecimal(value: Float): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        val scaled = Math.round(value * 10.0)
        return (scaled / 10.0).toString()
    }
}
