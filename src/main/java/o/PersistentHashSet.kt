/*
 * Keeps an insertion-ordered persistent set as a doubly linked list inside a PersistentHashMap.
 * Each element maps to a LinkedValue naming its previous and next element, with Placeholder
 * marking a missing neighbour, and firstKey and lastKey mark the ends. add and remove return a new
 * set, or this when nothing changes, and iteration walks the links from firstKey.
 */
package o

internal class PersistentHashSet<E> private constructor(@JvmField val firstKey: Any?, @JvmField val lastKey: Any?, @JvmField val hashMap: PersistentHashMap<E, LinkedValue>) : AbstractPersistentSet<E>(), PersistentSet<E> {
  override val size: Int
    get() {
      return hashMap.size
    }


  companion object {
    private val EMPTY: PersistentHashSet<Any>

    init {
      val statusGetter = Placeholder
      val companion = PersistentHashMap.Companion
      EMPTY = PersistentHashSet(statusGetter, statusGetter, companion.emptyMap())
    }

    fun <E> empty(): PersistentSet<E> {
      return EMPTY as PersistentSet<E>
    }
  }

  override fun contains(element: E): Boolean {
    return hashMap.containsKey(element)
  }

  override fun add(element: E): PersistentSet<E> {
    if (hashMap.containsKey(element)) {
      return this
    }
    if (isEmpty()) {
      val hashMap = this.hashMap.put(element, LinkedValue())
      return PersistentHashSet(element, element, hashMap)
    }
    // Appending to [a, b]: b's entry keeps its previous a and gains next = element, and the new
    // entry links back to b.
    val linkedValue1 = hashMap[lastKey as E]!!
    val hashMap = this.hashMap.put(lastKey as E, LinkedValue(linkedValue1.previous, element)).put(element, LinkedValue(lastKey))
    return PersistentHashSet(firstKey, element, hashMap)
  }

  override fun remove(element: E): PersistentSet<E> {
    val linkedValue3 = hashMap[element] ?: return this
    var hashMap = this.hashMap
    val builder = hashMap.root
    // Removes the key straight from the root node at shift 0. A changed root gives a map of size
    // minus one, or the empty map when no node remains.
    val remove2 = builder.remove(element?.hashCode() ?: 0, element, 0)
    if (hashMap.root !== remove2) {
      hashMap = if (remove2 == null) PersistentHashMap.Companion.emptyMap() else PersistentHashMap(remove2, hashMap.size - 1)
    }
    // Placeholder marks a missing neighbour; relink the neighbours of the removed element.
    if (linkedValue3.previous !== Placeholder) {
      val linkedValue4 = hashMap[linkedValue3.previous as E]!!
      hashMap = hashMap.put(linkedValue3.previous as E, LinkedValue(linkedValue4.previous, linkedValue3.next))
    }
    if (linkedValue3.next !== Placeholder) {
      val linkedValue2 = hashMap[linkedValue3.next as E]!!
      hashMap = hashMap.put(linkedValue3.next as E, LinkedValue(linkedValue3.previous, linkedValue2.next))
    }
    // Removing the head moves firstKey to its next, and removing the tail moves lastKey to its
    // previous, so removing b from [a, b, c] keeps both ends.
    val firstKey = if (linkedValue3.previous === Placeholder) linkedValue3.next else this.firstKey
    val lastKey = if (linkedValue3.next === Placeholder) linkedValue3.previous else this.lastKey
    return PersistentHashSet(firstKey, lastKey, hashMap)
  }

  override fun iterator(): Iterator<E> {
    return LinkedSetIterator(firstKey, hashMap)
  }

}
