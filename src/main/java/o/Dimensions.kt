package o

import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp helpers for code that holds a Dp as its plain float value.
 */
object Dimensions {
    @JvmStatic
    fun dp(value: Float): Float = Dp(value).value

    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun hash(value: Float): Int = Dp(value).hashCode()

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
