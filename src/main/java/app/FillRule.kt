/*
 * Inline Int wrapper whose private constructor allows only Zero (0, printed NonZero) and One (1,
 * printed EvenOdd).
 */
package app

@kotlin.jvm.JvmInline
value class FillRule private constructor(val value: Int) {
    companion object {
        val Zero: FillRule = FillRule(0)
        val One:  FillRule = FillRule(1)
    }

    override fun toString() = when (value) {
        0 -> "NonZero"
        1 -> "EvenOdd"
        else -> "Unknown"
    }
}
