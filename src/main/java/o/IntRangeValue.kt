/*
 * Represents a closed integer range with step one, whose start and end are read back from the
 * progression's first and last values. Equality and hashing treat every empty range as the same
 * value.
 */
package o

/**
 * A range of values of type `Int`.
 */
class IntRangeValue(
  start: Int,
  endInclusive: Int
): IntProgressionValue(start, endInclusive, 1), RangeMarker,
    ComparableRange<Int> {
  override     val start: Int
    get() = first

  override     val endInclusive: Int
    get() = last

  /**
   * A range is empty when its start exceeds its end, as in EMPTY's 1..0.
   */
  override fun isEmpty(): Boolean {
    return first > last
  }

  public   override fun equals(other: Any?): Boolean {
    if (other is IntRangeValue) {
      if (this.isEmpty() && other.isEmpty()) return true
      if (this.start == other.start && this.endInclusive == other.endInclusive) return true
    }
    return false
  }

  public   override fun hashCode(): Int {
    var result: Int
    if (this.isEmpty()) {
      result = -1
    } else {
      // For example, 2..5 hashes to 31*2+5 = 67, while every empty range hashes to -1 so that it
      // agrees with equals.
      result = 31 * this.start + this.endInclusive
    }
    return result
  }

  public   override fun toString(): String {
    return "${this.start}..${this.endInclusive}"
  }

  public companion object {
    val EMPTY: IntRangeValue = IntRangeValue(1, 0)
  }
}
