/*
 * Singleton holder that creates the FloatMatrixApi Retrofit service on the first read() call and
 * reuses it.
 */
package o

object FloatMatrixApiProvider : MessageCenterActivityRetrofitHolder<FloatMatrixApi>() {
    private val lazyService: Lazy<FloatMatrixApi> = lazy {
        lookup(FloatMatrixApi::class.java)
    }

    @JvmStatic
    fun read(): FloatMatrixApi {
        return lazyService.value
    }
}
