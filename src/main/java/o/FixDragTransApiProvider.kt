/*
 * Singleton holder that creates the FixDragTransApi Retrofit service on the first service() call
 * and reuses it.
 */
package o

object FixDragTransApiProvider : MessageCenterActivityRetrofitHolder<FixDragTransApi>() {
    private val lazyService: Lazy<FixDragTransApi> = lazy {
        lookup(FixDragTransApi::class.java)
    }

    @JvmStatic
    fun service(): FixDragTransApi {
        return lazyService.value
    }
}
