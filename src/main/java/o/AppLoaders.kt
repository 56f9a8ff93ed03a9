/*
 * Supplies one process-wide AppLoader that is built on first request and then reused. The public
 * loader first checks the cache without locking. On a miss it calls the synchronized create.
 * create tries a pending factory, then the application context when it implements
 * AppLoaderFactory, and otherwise builds a DefaultAppLoader from a Builder's settings. Whatever
 * create builds is cached and the pending factory is cleared, so only the first successful call
 * consults the factories.
 */
package o

import android.content.Context

object AppLoaders {
    private var cachedPosition: AppLoader? = null
    private var cachedAdapter: AppLoaderFactory? = null

    @JvmStatic
    fun loader(context: Context): AppLoader {
        // Fast path: after the first build, callers get the instance without taking the lock.
        cachedPosition?.let {
            return it
        }
        return create(context)
    }

    // Uses a pending factory first, then a factory implemented by the application,
    // and otherwise builds an instance from the builder's defaults.
    @Synchronized
    private fun create(context: Context): AppLoader {
        // Re-reading under the lock means a thread that waited behind another's build returns that
        // instance instead of building a second one.
        var internal =
            cachedPosition
        if (internal == null) {
            internal = cachedAdapter?.newLoader()

            if (internal == null) {
                internal =
                    (context.applicationContext as? AppLoaderFactory)
                        ?.newLoader()
                        ?: run {
                            val builder = AppLoader.Builder(context)
                            val applicationContext = builder.applicationContext
                            val defaults = builder.defaults
                            val firstDependency = builder.firstDependency
                                ?: lazy(FirstDependencyInitializer(builder))
                            val secondDependency = builder.secondDependency
                                ?: lazy(SecondDependencyInitializer(builder))
                            val thirdDependency = builder.thirdDependency
                                ?: lazy(ThirdDependencyInitializer.INSTANCE)
                            val listenerFactory = builder.listenerFactory ?: LoaderListener.Factory.NONE
                            val components = builder.components ?: LoaderComponents()
                            DefaultAppLoader(applicationContext, defaults, firstDependency, secondDependency,
                                thirdDependency, listenerFactory, components, builder.options, builder.config)
                        }
            }

            // The pending factory is used once and then dropped.
            cachedAdapter = null
            cachedPosition = internal
            return internal
        } else {
            return internal
        }
    }
}
