/*
 * Implements an immutable hash map backed by a root MapNode and a stored entry count. Lookups hash
 * the key and descend from level zero. put returns a new map and leaves this one unchanged. The
 * entry, key and value views and the builder all wrap this instance.
 */
package o

class PersistentMap<K, V>(
    val node: MapNode<K, V>,
    override val size: Int
) : BaseMap<K, V>(), UpdatableMap<K, V> {
    companion object {
        /**
         * One empty instance is shared and cast to any key and value types; it holds no entries,
         * so no K or V is ever read from it.
         */
        private val EMPTY = PersistentMap<Any, Any>(MapNode.emptyNode(), 0)

        /**
         * Returns the empty persistent map.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <K, V> empty(): PersistentMap<K, V> = EMPTY as PersistentMap<K, V>
    }

    override fun containsKey(key: K): Boolean = node.containsKey(key.hashCode(), key, 0)

    override fun get(key: K): V? = node.get(key.hashCode(), key, 0)

    /**
     * A null result from node.put returns this same map; otherwise sizeDelta adjusts the count,
     * e.g. size 3 plus delta 1 gives 4.
     */
    fun put(key: K, value: V): PersistentMap<K, V> =
        node.put(key.hashCode(), key, value, 0)?.let {
            PersistentMap(it.node, size + it.sizeDelta)
        } ?: this

    override fun builder(): UpdatableMap.Builder<K, V> = PersistentMapBuilder(this)

    override val entries: Set<Map.Entry<K, V>>
        get() = PersistentMapEntries(this)

    override val keys: Set<K>
        get() = PersistentMapKeys(this)

    override val values: Collection<V>
        get() = PersistentMapValues(this)
}
