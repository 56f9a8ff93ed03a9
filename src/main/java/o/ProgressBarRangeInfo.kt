/*
 * Immutable value holding a progress position, its range and a step count, compared and hashed by
 * all three fields. Because the constructor is private, the Indeterminate constant is the only
 * instance the shown code exposes.
 */
package o

class ProgressBarRangeInfo private constructor(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProgressBarRangeInfo) return false
        if (current != other.current) return false
        if (range != other.range) return false
        if (steps != other.steps) return false
        return true
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = (31 * result) + range.hashCode()
        result = (31 * result) + steps
        return result
    }

    override fun toString(): String = "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"

    companion object {
        /**
         * Zero position inside the zero-width range 0..0, with zero steps.
         */
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }

    init {
        require(!current.isNaN()) { "current must not be NaN" }
    }
}
