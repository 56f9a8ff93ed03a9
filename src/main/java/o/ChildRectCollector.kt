/*
 * Holds layout children until flush, then sorts them by zOrder and visits each dirty one. A visit
 * calls every CoordinatorLayout node in the child's modifier chain that has the positioned mask,
 * then recurses into all children. Pending is emptied after every flush.
 */
package o

import o.CoordinatorLayout

class ChildRectCollector {
    @JvmField
    val pending: GrowableArray<LayoutChild> = GrowableArray(arrayOfNulls(16))

    companion object {
        // Orders by zOrder descending, then by hash code.
        internal object AnchorComparator : Comparator<LayoutChild> {
            override fun compare(
                a: LayoutChild,
                b: LayoutChild
            ): Int {
                // Compares b to a, so a higher zOrder sorts first; zOrder 3 comes before 1.
                val zDiff = b.zOrder.compareTo(a.zOrder)
                if (zDiff != 0) {
                    return zDiff
                }
                // Equal zOrder falls back to hash codes, so ties are ordered whenever the hashes
                // differ.
                return a.hashCode().compareTo(b.hashCode())
            }
        }
    }

    fun flush() {
        pending.sortWith(Companion.AnchorComparator)
        // Walked from the end, so the lowest zOrder is visited first.
        for (i in pending.size - 1 downTo 0) {
            val child = pending.array[i] as LayoutChild
            if (child.dirty) {
                visit(child)
            }
        }
        pending.clear()
    }

    private fun visit(child: LayoutChild) {
        if (child.childState.anchorState == LayoutChild.State.Idle &&
            !child.childState.measured &&
            !child.childState.laidOut &&
            child.visible
        ) {
            val node = child.listener
            val needs = NodeMasks.positioned()
            // Skips the walk when the head's aggregate mask has none of the positioned bits.
            if (node.head.aggregateMask() and needs != 0) {
                var current: ChainModifier.Node? = node.head
                while (current != null) {
                    if (current.mask() and needs != 0 &&
                        current is CoordinatorLayout) {
                        current.RemoteActionCompatParcelizer(
                            NodeCoordinates.require(current, NodeMasks.positioned())
                        )
                    }
                    // Stops once a node's aggregate mask lacks those bits, so the rest of the
                    // chain is not walked.
                    if (current.aggregateMask() and needs == 0) {
                        break
                    }
                    current = current.next()
                }
            }
        }
        child.dirty = false
        // Children are visited even when they are not dirty or fail the checks above.
        val children = child.children()
        for (i in 0 until children.size) {
            visit(children.array[i] as LayoutChild)
        }
    }
}
