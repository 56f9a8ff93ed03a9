package o

/**
 * Holds the wallet-pass service ([NetworkResponse]) that makes a Google pass for a loyalty card;
 * it is created on the first getService() and then reused.
 */
object GooglePassApi : MessageCenterActivityRetrofitHolder<NetworkResponse>() {
    private val lazyService: Lazy<NetworkResponse> = lazy {
        lookup(NetworkResponse::class.java)
    }

    @JvmStatic
    fun getService(): NetworkResponse {
        return lazyService.value
    }
}
