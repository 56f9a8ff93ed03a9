package o

import kotlin.math.max
import kotlin.math.pow

/** Rounds half up to one decimal place and returns the result as text. */
fun Float.format(): String {
    val decimals = max(1, 0)
    val multiplier = 10.0.pow(decimals.toDouble()).toFloat()
    val intValue = this * multiplier
    // Example: 1.26 scales to 12.6, and its fraction 0.6 is at least 0.5, so 13 / 10 gives 1.3.
    val rounded = if (intValue - intValue.toInt() >= 0.5f) (intValue.toInt() + 1) / multiplier else intValue.toInt() / multiplier
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}
