/*
 * Wraps one float multiplier as an inline value; None holds zero.
 */
package common

@JvmInline
value class BaselineShift(val multiplier: Float) {

    companion object {
        val None = BaselineShift(0f)
    }

    override fun toString(): String {
        return "BaselineShift(multiplier=$multiplier)"
    }
}
