/*
 * Stores mutable timing, retry and item state as a single coroutine context element, keyed by its
 * own companion object.
 */
package app

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class StateContextElement(var startTime: Long, var endTime: Long, var retryCount: Int, var items: List<StateEntry>) : CoroutineContext.Element {

    /**
     * Every instance shares the companion key, so a context holds at most one.
     */
    override val key: CoroutineContext.Key<*> get() = StateContextElement

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    /**
     * Returns itself only for its own key and null for any other key.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return if (this.key == key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing its own key leaves an empty context.
        return if (this.key == key) EmptyCoroutineContext else this
    }

    companion object : CoroutineContext.Key<StateContextElement>
}
