/*
 * Packs width into the high 32 bits and height into the low 32 bits of a single Long.
 */
package o

@JvmInline
value class PackedSize private constructor(private val packedValue: Long) {
    val width: Int
        get() = (packedValue shr 32).toInt()

    val height: Int
        get() = packedValue.toInt()

    override fun toString(): String {
        return "$width x $height"
    }

    companion object {
        val Zero: PackedSize =
            PackedSize(0L)
    }
}
