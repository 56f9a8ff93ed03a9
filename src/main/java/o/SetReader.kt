/*
 * Declares a reader that receives a ReadOnlySet, a wrapper exposing a backing set's Collection
 * view plus explicit add, remove, retain and clear methods.
 */
package o

interface SetReader {
    fun read(set: ReadOnlySet)

    /**
     * Iterates in insertion order unless a different backing set is passed in.
     */
    class ReadOnlySet(private val set: MutableSet<Any?> = LinkedHashSet()) : Collection<Any?> by set {
        override fun contains(element: Any?): Boolean = set.contains(element)

        fun add(element: Any?): Boolean = set.add(element)

        fun remove(element: Any?): Boolean = set.remove(element)

        fun removeAll(elements: Collection<Any?>): Boolean = set.removeAll(elements)

        fun retainAll(elements: Collection<Any?>): Boolean = set.retainAll(elements)

        fun clear() = set.clear()
    }
}
