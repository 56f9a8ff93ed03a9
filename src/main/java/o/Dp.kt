/*
 * Wraps a Float dimension as an inline, comparable value, where NaN marks an unspecified size and
 * prints as "Dp.Unspecified".
 */
package o

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Zero = Dp(0f)
        val Unspecified = Dp(Float.NaN)
    }
}
