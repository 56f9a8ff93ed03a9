/*
 * Singleton holder that creates the MaxScaleApi Retrofit service on the first read() call and
 * reuses it.
 */
package o

object MaxScaleApiProvider : MessageCenterActivityRetrofitHolder<MaxScaleApi>() {
    private val lazyService: Lazy<MaxScaleApi> = lazy {
        lookup(MaxScaleApi::class.java)
    }

    @JvmStatic
    fun read(): MaxScaleApi {
        return lazyService.value
    }
}
