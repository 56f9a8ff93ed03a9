/*
 * Caches fonts by key. A valid cached font is returned without loading; otherwise the loader runs
 * outside the lock and valid results are cached. Every access to the cache is synchronized on one
 * lock object.
 */
package app

class FontCache {
    internal val lock = SyncLock()
    internal val cache = FontStore<FontKey, Font>()

    fun load(key: FontKey, loader: Function1<Function1<Font, Unit>, Font>): ValueState<Any> {
        val cached: Font?
        // make sure cache is synchronously read
        synchronized(lock) {
            cached = cache[key]
            if (null != cached) {
                if (cached.isValid) {
                    return cached as ValueState<Any>
                } else {
                    cache.remove(key)
                }
            }
        }

        val result: Font = try {
            // The loader can publish a font early through this callback, and an invalid one evicts
            // the key.
            loader { font ->
                synchronized(lock) {
                    if (font.isValid) {
                        cache.put(key, font)
                    } else {
                        cache.remove(key)
                    }
                }
            }
        } catch (e: Exception) {
            throw IllegalStateException("Could not load font", e)
        }

        synchronized(lock) {
            val cachedAgain = cache[key]
            // An entry that another thread has already cached is kept, but this call still returns
            // its own result.
            if (null == cachedAgain && result.isValid) {
                cache.put(key, result)
            }

            return result as ValueState<Any>
        }
    }
}
