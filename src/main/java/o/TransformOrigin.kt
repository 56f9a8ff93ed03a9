package o

/**
 * Two Float bit patterns in one Long: pivotX in the upper 32 bits, pivotY in the lower.
 */
@JvmInline
value class TransformOrigin internal constructor(val packedValue: Long) {

    /**
     * Horizontal pivot fraction, stored in the upper 32 bits.
     */
    val pivotX: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Vertical pivot fraction, stored in the lower 32 bits.
     */
    val pivotY: Float
        get() = Float.fromBits(packedValue.toInt())

    /**
     * Prints the raw packed Long, not the two pivots.
     */
    override fun toString(): String {
        return "TransformOrigin(packedValue=$packedValue)"
    }

    /**
     * The low word is masked so sign extension of its bits cannot overwrite the high word.
     */
    companion object {

        /**
         * Pivot in the middle, at (0.5, 0.5).
         */
        val Center = TransformOrigin(
            (0.5f.toBits().toLong() shl 32) or (0.5f.toBits().toLong() and 0xFFFFFFFFL)
        )
    }
}
