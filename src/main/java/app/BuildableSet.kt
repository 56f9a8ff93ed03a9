/*
 * Implements a mutable set as a view over the keys of a BuildableMap, delegating size, lookup,
 * add, remove and iteration to it. The bulk operations addAll, removeAll and retainAll refuse to
 * run while the map's building flag is set.
 */
package app

import java.io.NotSerializableException
import java.io.Serializable

class BuildableSet<E> private constructor(backingMap: BuildableMap<E, *>
) : MutableSetBase<E>(), MutableSet<E>, Serializable {

    constructor() : this(BuildableMap<E, Nothing>())

    constructor(initialCapacity: Int) : 
        this(BuildableMap<E, Nothing>(initialCapacity))
    

    
    val backingMap = backingMap

    override val size: Int get() = backingMap.size

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun contains(element: E): Boolean = backingMap.containsKey(element)

    override fun clear(): Unit = backingMap.clear()

    /**
     * Success is read from put's result: any non-negative value returns true, a negative one
     * false; remove below follows the same rule.
     */
    override fun add(element: E): Boolean = backingMap.put(element) >= 0

    override fun remove(element: E): Boolean = backingMap.removeKey(element) >= 0

    override fun iterator(): MutableIterator<E> = BuildableMap.KeyIterator(backingMap)

    override fun addAll(elements: Collection<E>): Boolean {
        // Throws UnsupportedOperationException instead of doing element-by-element changes while
        // building; the other two bulk methods check the same flag.
        if (backingMap.building) throw UnsupportedOperationException()
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        if (backingMap.building) throw UnsupportedOperationException()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        if (backingMap.building) throw UnsupportedOperationException()
        return super.retainAll(elements)
    }

    // Serialization writes a proxy object in place of this set
    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any =
        if (!backingMap.building) throw NotSerializableException(
            "The set cannot be serialized while it is being built."
        ) else CollectionSerializationProxy(this, 1)
    
}
