package app

/**
 * Holds the cached list that CacheManager.clear replaces (guess: a plain value holder; nothing else
 * reads it).
 */
class CacheRepository {
    val cache = Cache()

    class Cache {
        var value: List<Any?> = emptyList()
            private set

        fun update(value: List<Any?>) {
            this.value = value
        }
    }
}
