/*
 * Registers a main coroutine dispatcher factory with load priority -1, so a factory with a higher
 * priority is preferred. It ignores the list of other factories and builds a new dispatcher on
 * each call.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package o

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

object DefaultDispatcherFactory : MainDispatcherFactory {
    override val loadPriority: Int
        get() = -1

    override fun hintOnError(): String? = super.hintOnError()

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher = `VisaCheckoutConfiguration$Companion`(null)
}
