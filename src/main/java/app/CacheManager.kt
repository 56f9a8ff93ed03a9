package app

import o.PaymentResultRTMD

public object CacheManager {
    private val repository: CacheRepository

    init {
        // Created for its side effects; the instance is not kept.
        CacheDataSource()
        repository = CacheRepository()
    }

    @JvmStatic
    public final fun clear() {
        // Replaces the cached value; the repository from init is kept.
        repository.cache.update(PaymentResultRTMD.EMPTY)
    }
}
