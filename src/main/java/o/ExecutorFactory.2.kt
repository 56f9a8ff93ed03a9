package o

/**
 * Set of [Element] objects, each of which is found by its [Key].
 */
interface ExecutorFactory {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from other [context].
     */
    public operator fun plus(context: ExecutorFactory): ExecutorFactory

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): ExecutorFactory

    /**
     * Key for the elements of [ExecutorFactory]. [E] is a type of element with this key.
     */
    public interface Key<E : Element>

    /**
     * EmptyContext is the same object that CombineOperation compares by identity.
     */
    companion object {
        /**
         * An empty context.
         */
        @JvmField
        val EMPTY: ExecutorFactory = EmptyContext
    }

    /**
     * Each list starts empty, so it is never null until a caller assigns one.
     */
    class Group {
        class Entry(@JvmField val name: String) {
            @JvmField
            var keys: List<String> = emptyList()

            @JvmField
            var groups: List<Group> = emptyList()

            @JvmField
            var values: List<String> = emptyList()
        }
    }

    /**
     * An element of the [ExecutorFactory]. An element is a singleton context by itself.
     */
    public interface Element : ExecutorFactory {
        /**
         * A key of this element.
         */
        public val key: Key<*>


        /**
         * Matches by key identity, not equals. When the keys are the same instance, the element's
         * type is E, so the unchecked cast holds.
         */
        public override operator fun <E : Element> get(key: Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (this.key === key) this as E else null
    }
}
