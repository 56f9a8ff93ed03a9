/*
 * Holds layout anchors in an OrderedSet sorted by AnchorComparator. With extraAssertions on, a
 * lazily created map mirrors the set, recording each anchor's index, and each call checks that the
 * two agree.
 */
package o

import java.util.Comparator

class VirtualLayout(private val extraAssertions: Boolean = true) {

    private val anchorMap = Order.createLazy(LazyMode.NONE, AnchorMapSupplier.INSTANCE)

    private val comparator = AnchorComparator()

    internal val anchors = OrderedSet(comparator)

    fun contains(anchor: LayoutAnchor): Boolean {

        val containedByContainer = anchors.contains(anchor)
        if (extraAssertions) {
            // The lazy map is created here on first access, even for a check.
            check(containedByContainer == anchorMap.value.containsKey(anchor))
        }
        return containedByContainer
    }

    fun add(anchor: LayoutAnchor) {

        // Every anchor must have a rect before it is added or removed.
        check(anchor.rect != null)
        if (extraAssertions) {
            // An anchor already in the map must still have the index it was recorded with, since a
            // changed index would move it within the sorted set.
            anchorMap.value[anchor]?.let { existingIndex ->
                check(existingIndex == anchor.index)
            } ?: run {
                anchorMap.value[anchor] = anchor.index
            }
        }
        anchors.add(anchor)
    }

    fun remove(anchor: LayoutAnchor): Boolean {

        check(anchor.rect != null)
        val removed = anchors.remove(anchor)
        if (extraAssertions) {
            val existingIndex = anchorMap.value.remove(anchor)
            if (removed) {
                // A removed anchor must have been recorded with its current index, and one not in
                // the set must be absent from the map.
                check(existingIndex == anchor.index)
            } else {
                check(existingIndex == null)
            }
        }
        return removed
    }

    override fun toString(): String {
        return anchors.toString()
    }

    // Orders anchors by index, ties broken by hash code
    class AnchorComparator internal constructor() : Comparator<LayoutAnchor> {
        /**
         * For anchors with indices 3 and 5, the result is negative; hash codes decide only when
         * the indices are equal.
         */
        override fun compare(a: LayoutAnchor, b: LayoutAnchor): Int {
            val indexComparison = a.index.compareTo(b.index)
            if (indexComparison != 0) return indexComparison
            return a.hashCode().compareTo(b.hashCode())
        }
    }
}
