/*
 * Coroutine context element identified by the companion Key, so context[StateKeyProvider] finds
 * it.
 */
package o

import kotlin.coroutines.CoroutineContext as KeyedContext

interface StateKeyProvider : KeyedContext.Element {
    fun <R> resultState(): Any?

    override val key: KeyedContext.Key<*>
        get() = Key


    companion object Key : KeyedContext.Key<StateKeyProvider>
}
