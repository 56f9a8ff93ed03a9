/*
 * Single-element ExecutionContext entry keyed by its companion object. Because the element is its
 * own one-entry context, minusKey, fold and get each treat this as the whole context. Instances
 * are built only through Builder.build, as the constructor is private, and toBuilder copies every
 * field back so a caller can change a copy and rebuild.
 */
package o

import com.apollographql.apollo3.api.ExecutionContext.Companion.Empty as EmptyExecutorFactory
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.CacheMissException

/**
 * Execution context element that carries timing values, an activity flag and the
 * errors seen while a request was handled.
 */
class TransactionState private constructor(
    @JvmField var firstId: Long,
    @JvmField var secondId: Long,
    @JvmField var thirdId: Long,
    @JvmField var startTime: Long,
    @JvmField var isActive: Boolean,
    @JvmField var cacheMiss: CacheMissException?,
    @JvmField var error: ApolloException?
) : ExecutionContext.Element {

    /**
     * The key of this execution context element.
     */
    companion object : ExecutionContext.Key<TransactionState>

    override val key: ExecutionContext.Key<*>
        get() = TransactionState

    /**
     * Removing this element's key leaves the empty context; any other key leaves this element
     * unchanged.
     */
    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext =
        if (this.key == key) EmptyExecutorFactory else this

    /**
     * As the only element, it is passed to operation exactly once: a counting fold that starts
     * from 0 returns 1.
     */
    override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R =
        operation(initial, this)

    /**
     * The unchecked cast holds because a matching key can only be the companion, whose type
     * argument is TransactionState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? =
        if (this.key == key) this as E else null

    /**
     * Returns `this` if [factory] is empty; otherwise the elements of [factory] are
     * folded into this one by the default implementation.
     */
    override fun plus(factory: ExecutionContext): ExecutionContext {
        if (factory === EmptyExecutorFactory) return this
        return super.plus(factory)
    }

    /**
     * Exception fields are copied as references, so the builder and this instance share the same
     * exception objects.
     */
    fun toBuilder(): Builder = Builder().also {
        it.firstId = firstId
        it.secondId = secondId
        it.thirdId = thirdId
        it.startTime = startTime
        it.isActive = isActive
        it.cacheMiss = cacheMiss
        it.error = error
    }

    /**
     * Defaults are zero, false and null, so build on a fresh Builder yields an inactive state with
     * no recorded errors.
     */
    class Builder {
        @JvmField var firstId: Long = 0
        @JvmField var secondId: Long = 0
        @JvmField var thirdId: Long = 0
        @JvmField var startTime: Long = 0
        @JvmField var isActive: Boolean = false
        @JvmField var cacheMiss: CacheMissException? = null
        @JvmField var error: ApolloException? = null

        fun build() = TransactionState(
            firstId = firstId,
            secondId = secondId,
            thirdId = thirdId,
            startTime = startTime,
            isActive = isActive,
            cacheMiss = cacheMiss,
            error = error
        )
    }
}
