package o

/**
 * Set of [Element]s, each looked up by its [Key].
 */
interface EnrollmentContext {

    /**
     * Returns the element associated with the given [key], or `null` if there is no such element in the context.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * to the current accumulator value and each element.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from other [context].
     */
    public operator fun plus(context: EnrollmentContext): EnrollmentContext

    /**
     * Returns a context containing elements from this context, without the element with the given [key].
     */
    public fun minusKey(key: Key<*>): EnrollmentContext

    /**
     * Key for the elements of [EnrollmentContext]. [E] is a type of element with this key.
     */
    public interface Key<E : Element>

    /**
     * An element of the [EnrollmentContext]. An element is a context by itself.
     */
    public interface Element : EnrollmentContext {

        /**
         * A key of this element.
         */
        public val key: Key<*>

        /**
         * Keys are compared by identity, so each key must be one shared instance. An element holds
         * only itself, so any other key yields null.
         */
        @Suppress("UNCHECKED_CAST")
        public override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key === key) this as E else null
    }
}
