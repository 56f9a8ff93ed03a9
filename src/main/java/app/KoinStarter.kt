/*
 * Keeps one process-wide container and lets it be started only once. start creates a fresh
 * StartedKoin, publishes its container, runs the caller's setup block, then builds every queued
 * eager single instance against the root scope and empties that queue. getKoin and registerModules
 * fail with IllegalStateException until start has stored a container. start and registerModules
 * synchronize on this object, so modules cannot be loaded while startup is running on another
 * thread.
 */
package app

import org.koin.core.error.KoinAppAlreadyStartedException

object KoinStarter : KoinContextHolder {
    @JvmField
    var koinApplication: KoinContainer? = null

    /**
     * Get the container of the started KoinApplication
     */
    override fun getKoin(): KoinContainer {
        return checkNotNull(koinApplication) { "KoinApplication has not been started".toString() }
    }

    /**
     * Register KoinApplication instance
     */
    @Synchronized
    fun start(block: (StartedKoin) -> Unit): StartedKoin {
        val start = StartedKoin.create()
        if (koinApplication != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        // Stored before the block runs so the block can already call getKoin or registerModules. A
        // second start throws here.
        koinApplication = start.koin
        block(start)
        val koin = start.koin
        if (koin.logger.level <= LogLevel.DEBUG) {
            koin.logger.log(LogLevel.DEBUG, "Eager instances ...")
        }
        val startTime = TimeTools.nanoTime()
        // Create the single instances that are registered as eager
        val registry = koin.instanceRegistry
        val eagerInstances = registry.eagerInstances
        if (eagerInstances.isNotEmpty()) {
            val owner = registry.owner
            val context = ResolutionContext(owner, owner.scopeRegistry.rootScope)
            for (instance in eagerInstances) {
                PlatformTools.runLocked(instance) {
                    // The null check keeps any value that is already set rather than creating a
                    // second one.
                    if (instance.value == null) {
                        instance.value = instance.create(context)
                    }
                }
                if (instance.value == null) {
                    throw IllegalStateException("Single instance created couldn't return value".toString())
                }
            }
        }
        // Cleared so these eager instances are not built again later.
        registry.eagerInstances.clear()
        val endTime = TimeTools.nanoTime()
        // Converts nanoseconds to milliseconds; for example, 2,500,000 ns gives 2.5.
        val duration = Pair(Unit, (endTime - startTime) / 1e6).second
        if (koin.logger.level <= LogLevel.DEBUG) {
            koin.logger.log(LogLevel.DEBUG, "Eager instances created in $duration ms")
        }
        return start
    }


    /**
     * Load the given modules into the started KoinApplication
     */
    @Synchronized
    override fun registerModules(list: List<KoinModule>) {
        checkNotNull(koinApplication) {
            "KoinApplication has not been started".toString()
        }!!.run {
            val modules = ModuleFlattener.flatten(list, ModuleSets.INITIAL)
            instanceRegistry.loadModules(modules, true)
            scopeRegistry.loadScopes(modules)
        }
    }
}
