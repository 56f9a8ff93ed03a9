package o

/**
 * Singleton holder. The service is created on the first read() and then reused.
 */
object MinScaleApiProvider : MessageCenterActivityRetrofitHolder<MinScaleApi>() {
    private val lazyService: Lazy<MinScaleApi> = lazy {
        lookup(MinScaleApi::class.java)
    }

    @JvmStatic
    fun read(): MinScaleApi {
        return lazyService.value
    }
}
