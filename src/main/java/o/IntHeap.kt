/*
 * Stores integers as a binary max-heap in a 0-based list, largest at index 0. insert appends and
 * sifts up, skipping a value only if it equals the root or the last element, so duplicates can
 * still enter. pop then discards every copy of the root, so each value comes out once.
 */
package o

internal class IntHeap(val heap: MutableList<Int> = arrayListOf()) {

    fun insert(value: Int) {
        if (heap.isNotEmpty()) {
            if (heap[0] == value) return
            val last = heap.size - 1
            if (heap[last] == value) return // check unique only in certain situations
        }
        var index = heap.size
        heap.add(value)
        // Sift the new value up while it is larger than its parent
        while (index > 0) {
            // Parent of index i is ((i+1) ushr 1) - 1, i.e. (i-1)/2; for index 4 that is (5 ushr
            // 1) - 1 = 1.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap[parent]
            if (value <= parentValue) break
            heap[index] = parentValue
            index = parent
        }
        heap[index] = value
    }

    fun pop(): Int {
        // Throws IllegalStateException when the heap is empty.
        if (heap.size <= 0) error("Set is empty")
        val first = heap[0]
        // Remove every copy of the largest value
        while (heap.isNotEmpty() && heap[0] == first) {
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val length = heap.size // cache size
            var index = 0
            // Only indices below size/2 have a left child (left 2i+1, right 2i+2); with 5
            // elements, index 1 has children 3 and 4.
            val half = heap.size ushr 1
            while (index < half) {
                val current = heap[index]
                val right = (index + 1) shl 1
                val left = right - 1
                val leftValue = heap[left]
                if (right < length) {
                    val rightValue = heap[right]
                    // Right wins only when strictly greater, so ties go to the left child.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap[index] = rightValue
                            heap[right] = current
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue > current) {
                    heap[index] = leftValue
                    heap[left] = current
                    index = left
                } else break
            }
        }
        return first
    }
}
