/*
 * Presents a window of a StateList as its own mutable list, shifting every relative index by
 * offset and delegating reads and writes to the backing list. Before each checked operation it
 * compares the backing record's modCount with the stamp it holds, and it throws
 * ConcurrentModificationException when a write from outside this view changed the list. After each
 * of its own writes it adjusts the locally tracked size and refreshes the stamp. clear swaps in
 * new items through an optimistic retry loop, and iteration goes through a read-only
 * PartialListIterator.
 */
package o

import java.util.ConcurrentModificationException

/**
 * end is exclusive, so offset 2 and end 5 give size 3 and cover backing indices 2, 3 and 4.
 */
internal class PartialList<T>(
    private val list: StateList<T>,
    private val offset: Int,
    end: Int
) : MutableList<T> {
    /**
     * Stamp taken at construction and after each write made through this view; any other value in
     * the record means the list was changed elsewhere.
     */
    private var expectedModCount: Int = readable(list.firstRecord as StateList.ListRecord<T>).modCount

    /**
     * Kept locally instead of being read from the backing list, so every successful write through
     * the view must adjust it.
     */
    override var size: Int = end - offset
        private set

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    override fun get(index: Int): T {
        // The staleness check runs before the bounds check, and relative index 0 reads backing
        // element offset.
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        checkIndex(index, size)
        return list[index + offset]
    }

    override fun indexOf(element: T): Int {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        // Scans only the window, so a match at backing index offset + 1 returns 1.
        for (index in offset until offset + size) {
            if (element == list[index]) return index - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        // Scans the window backward and finds the last occurrence first.
        for (index in offset + size - 1 downTo offset) {
            if (element == list[index]) return index - offset
        }
        return -1
    }

    override fun add(element: T): Boolean {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        // Inserts at the window's end, which lands in the middle of the backing list when the view
        // stops before the list's end.
        list.add(offset + size, element)
        // The stamp refresh after this line stops the view's own write from being taken for a
        // foreign change on the next call.
        size++
        expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
        return true
    }

    override fun add(index: Int, element: T) {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        list.add(index + offset, element)
        size++
        expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        // Size and stamp change only when the backing list reports a change, so an empty
        // collection leaves both as they were.
        val result = list.addAll(index + offset, elements)
        if (result) {
            size += elements.size
            expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
        }
        return result
    }

    /**
     * Appends at relative index size, which is backing index offset + size.
     */
    override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

    override fun clear() {
        // An empty view returns at once, without the staleness check.
        if (size > 0) {
            if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
            val start = offset
            val end = offset + size
            // Retries until the range is removed from a record nobody changed in the meantime.
            do {
                var oldModCount = 0
                // Items and their modCount are read together under the list lock, so the pair
                // belongs to the same record state.
                val oldItems = synchronized(stateListLock()) {
                    val current = readable(list.firstRecord as StateList.ListRecord<T>)
                    oldModCount = current.modCount
                    current.items
                }
                // The new persistent list is built outside the locks, dropping backing indices
                // start until end.
                val builder = oldItems!!.builder()
                builder.subList(start, end).clear()
                val newItems = builder.build()
                // Equal lists mean the removal changed nothing, so no write is attempted.
                if (newItems == oldItems) break
                // The commit happens only if the writable record still has the modCount that was
                // read; otherwise another write got in first and the loop rebuilds from fresh
                // items.
                val applied = synchronized(stateListLock()) {
                    val record = list.firstRecord as StateList.ListRecord<T>
                    prepareWrite()
                    val snapshot: ListSnapshot
                    val result = synchronized(snapshotLock()) {
                        snapshot = ListSnapshot.current()
                        val writable = writableRecord(record, list, snapshot)
                        if (writable.modCount == oldModCount) {
                            writable.items = newItems
                            // Incrementing modCount is what lets other views detect this change.
                            writable.modCount++
                            true
                        } else {
                            false
                        }
                    }
                    // Called after the snapshot lock is released, whether or not the write was
                    // applied.
                    notifyWrite(snapshot, list)
                    result
                }
            } while (!applied)
            // Reached after a commit or after the early break, and in both cases it resets size
            // and takes a fresh stamp.
            size = 0
            expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
        }
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        // The iterator starts one before index, so listIterator(0) begins at -1 and its first
        // next() returns element 0.
        return PartialListIterator(this, index - 1)
    }

    override fun remove(element: T): Boolean {
        // Only the first occurrence inside the window is removed.
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var result = false
        // Each entry removes at most one occurrence, so removeAll([a]) on the window [a, a] leaves
        // [a].
        elements.forEach {
            if (remove(it)) result = true
        }
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        // retainRange works on backing indices offset until offset + size and returns the removed
        // count, which shrinks size.
        val countRemoved = list.retainRange(elements, offset, offset + size)
        if (countRemoved > 0) {
            expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
            size -= countRemoved
        }
        return countRemoved > 0
    }

    override fun set(index: Int, element: T): T {
        // Unlike get, this checks bounds before staleness.
        checkIndex(index, size)
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        val result = list.set(index + offset, element)
        expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are relative to this view. With offset 2, subList(1, 3) covers backing indices 3
        // and 4, and the new view takes its own stamp.
        require(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        return PartialList(list, fromIndex + offset, toIndex + offset)
    }

    override fun removeAt(index: Int): T {
        if (readable(list.firstRecord as StateList.ListRecord<T>).modCount != expectedModCount) throw ConcurrentModificationException()
        val result = list.removeAt(offset + index)
        size--
        expectedModCount = readable(list.firstRecord as StateList.ListRecord<T>).modCount
        return result
    }
}
