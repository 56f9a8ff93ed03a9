/*
 * Singleton holder that creates the GestureDetectorApi Retrofit service on the first service()
 * call and reuses it.
 */
package o

object GestureDetectorApiProvider : MessageCenterActivityRetrofitHolder<GestureDetectorApi>() {
    private val lazyService: Lazy<GestureDetectorApi> = lazy {
        lookup(GestureDetectorApi::class.java)
    }

    @JvmStatic
    fun service(): GestureDetectorApi {
        return lazyService.value
    }
}
