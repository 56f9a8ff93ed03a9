package o

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Runs last in MessageCenterActivityRetrofitHolder's chain: asks the gateway for JSON, the form its
 * Gson converter reads, unless the request already names what it accepts.
 */
class AdditionalRequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
