/*
 * Singleton holder that creates the DoubleTapScaleApi Retrofit service on the first service() call
 * and reuses it.
 */
package o

object DoubleTapScaleApiProvider : MessageCenterActivityRetrofitHolder<DoubleTapScaleApi>() {
    private val lazyService: Lazy<DoubleTapScaleApi> = lazy {
        lookup(DoubleTapScaleApi::class.java)
    }

    @JvmStatic
    fun service(): DoubleTapScaleApi {
        return lazyService.value
    }
}
