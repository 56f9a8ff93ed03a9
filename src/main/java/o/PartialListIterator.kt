/*
 * Read-only cursor over a PartialList, where index holds the position of the element last returned
 * by next. next advances and then reads, and previous reads and then steps back. Each mutator
 * throws through throwUnsupportedOperation.
 */
package o

internal class PartialListIterator<T>(private val list: PartialList<T>, iIndex: Int) :
    MutableListIterator<T> {
    /**
     * At -1, before the first next(), hasPrevious is false and nextIndex is 0.
     */
    private var index: Int = iIndex

    override fun hasPrevious(): Boolean = index >= 0

    override fun nextIndex(): Int = index + 1

    override fun previous(): T {
        val local = index
        checkIndex(local, list.size)
        index = local - 1
        return list[local]
    }

    override fun previousIndex(): Int = index

    override fun hasNext(): Boolean = index < list.size - 1

    override fun next(): T {
        val local = index + 1
        checkIndex(local, list.size)
        index = local
        return list[local]
    }

    override fun add(element: T) = throwUnsupportedOperation()

    override fun remove() = throwUnsupportedOperation()

    override fun set(element: T) = throwUnsupportedOperation()
}
