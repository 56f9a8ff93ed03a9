/*
 * Picks the main coroutine dispatcher once, when the object initializes. A system property chooses
 * whether MainDispatcherFactory instances come from the fast loader or from ServiceLoader. The
 * dispatcher is then created from the highest-priority factory, and MissingMainDispatcher stands
 * in when no factory exists or loading throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package o

import java.util.ServiceLoader
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher
import kotlinx.coroutines.internal.FastServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.systemProp
import kotlinx.coroutines.internal.tryCreateDispatcher
import o.`VisaCheckoutConfiguration$Companion` as MissingMainDispatcher

/* Fast-path service loading mechanism, avoids even instantiating ServiceLoader in some cases. */
object MainDispatcherLoader {

    /**
     * Defaults to true when the property is unset; any value other than "true", ignoring case,
     * turns the fast path off.
     */
    private val FAST_SERVICE_LOADER_ENABLED =
        systemProp("kotlinx.coroutines.fast.service.loader")?.toBoolean() ?: true

    @JvmField
    val mainDispatcher: MainDispatcher

    init {
        // Runs once, on first access to the object, so every reader gets the same dispatcher.
        mainDispatcher = loadMainDispatcher()
    }


    private fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader)
                        .iterator().asSequence().toList()
            }
            // maxByOrNull returns null for an empty list, which leads to
            // MissingMainDispatcher(null, null); with priorities 0 and 2, the factory with 2 is
            // used.
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                    ?: MissingMainDispatcher(null, null)
        } catch (e: Throwable) {
            // Any failure while loading yields a dispatcher that carries the error
            MissingMainDispatcher(e, null)
        }
    }

}
