/*
 * Singleton holder that creates the PaymentApi Retrofit service on the first read() call and
 * reuses it.
 */
package o

object MinScaleApiProvider : MessageCenterActivityRetrofitHolder<PaymentApi>() {
    private val lazyService: Lazy<PaymentApi> = lazy {
        lookup(PaymentApi::class.java)
    }

    @JvmStatic
    fun read(): PaymentApi {
        return lazyService.value
    }
}
