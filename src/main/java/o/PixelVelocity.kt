/*
 * Stores a 2D velocity as two float bit patterns in one Long, unpacking x and y on each read and
 * repacking after copy, plus and minus.
 */
package o

/**
 * Velocity in pixels per second, packed with x in the high 32 bits and y in the low 32 bits.
 */
@JvmInline
value class PixelVelocity(val packedValue: Long) {
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits(packedValue.toInt())

    /**
     * Masking y to the low 32 bits matters because toLong sign-extends, so a negative y would
     * otherwise set all high bits and overwrite x.
     */
    fun copy(x: Float = this.x, y: Float = this.y): PixelVelocity =
        PixelVelocity((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL))

    operator fun minus(other: PixelVelocity): PixelVelocity =
        PixelVelocity(((x - other.x).toBits().toLong() shl 32) or ((y - other.y).toBits().toLong() and 0xffffffffL))

    operator fun plus(other: PixelVelocity): PixelVelocity =
        PixelVelocity(((x + other.x).toBits().toLong() shl 32) or ((y + other.y).toBits().toLong() and 0xffffffffL))

    override fun toString() = "($x, $y) px/sec"

    companion object {
        val zero: PixelVelocity =
            PixelVelocity((0f.toBits().toLong() shl 32) or (0f.toBits().toLong() and 0xffffffffL))
    }
}
