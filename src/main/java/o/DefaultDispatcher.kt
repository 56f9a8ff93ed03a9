@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * kotlinx.coroutines' default dispatcher and default delay (Dispatchers.Default, DefaultDelay), by
 * the names this build's copies of the coroutines internals (ContextMerge, MainHandlerDispatcher,
 * VenmoConfiguration) call them.
 */
object DefaultDispatcher {
    @JvmStatic
    fun get(): CoroutineDispatcher = Dispatchers.Default

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun defaultDelay(): Delay = kotlinx.coroutines.DefaultDelay
}
