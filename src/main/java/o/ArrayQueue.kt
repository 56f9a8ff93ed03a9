package o

class ArrayQueue<T : Any> {
    /**
     * Capacity must stay a power of two, because indices wrap with "and (size - 1)" in place of a
     * modulo.
     */
    private var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0

    /**
     * Adds an element at the end of this deque. If needed, this deque grows to accommodate the new
     * element.
     */
    fun addLast(element: T) {
        elements[tail] = element
        // modulo maxCapacity
        tail = (tail + 1) and (elements.size - 1)
        // head equal to tail has to mean empty, so a full array grows straight away.
        if (tail == head) ensureCapacity()
    }

    /**
     * Removes an element from the front of this deque or returns [null] if the deque is empty.
     */
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }

    /** Grows this deque to accommodate new elements. */
    private fun ensureCapacity() {
        val priorCapacity = elements.size
        // Doubling keeps the capacity a power of two. For example, at 16 with head 5, slots 5..15
        // move to 0..10, slots 0..4 move to 11..15, and tail becomes 16.
        val newCapacity = priorCapacity shl 1
        val newElements = arrayOfNulls<Any?>(newCapacity)
        elements.copyInto(newElements, destinationOffset = 0, // appending to the tail
            startIndex = head, endIndex = elements.size)
        elements.copyInto(newElements, destinationOffset = elements.size - head, // appending to the head
            startIndex = 0, endIndex = head)
        elements = newElements
        head = 0
        tail = priorCapacity
    }
}
