/*
 * Singleton holder that creates the FlingApi Retrofit service on the first read() call and reuses
 * it.
 */
package o

object FlingApiProvider : MessageCenterActivityRetrofitHolder<FlingApi>() {
    private val lazyService: Lazy<FlingApi> = lazy {
        lookup(FlingApi::class.java)
    }

    @JvmStatic
    fun read(): FlingApi {
        return lazyService.value
    }
}
