package o

/**
 * Orders (start, end) segments by their length in characters, shortest first.
 */
internal object SegmentLengthComparator : Comparator<Pair<Int, Int>> {
    override fun compare(left: Pair<Int, Int>, right: Pair<Int, Int>): Int =
        (left.second - left.first) - (right.second - right.first)
}
