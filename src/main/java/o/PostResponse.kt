/*
 * OkHttp interceptor that rebuilds each request with client id and secret headers before passing
 * it down the chain. Subclasses change the headers by overriding addHeaders, which both intercept
 * and proceedWithHeaders call.
 */
package o

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class PostResponse(
    protected val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp requests are immutable, so headers are added to a copied builder.
        val requestBuilder = chain.request().newBuilder()
        addHeaders(requestBuilder)
        return chain.proceed(requestBuilder.build())
    }

    protected fun proceedWithHeaders(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        addHeaders(requestBuilder)
        return chain.proceed(requestBuilder.build())
    }

    /** Adds the client credential headers to the request. */
    protected open fun addHeaders(requestBuilder: Request.Builder) {
        // addHeader appends, so a header of the same name already on the request stays and gains a
        // second value.
        requestBuilder
            .addHeader(clientIdHeader, "YOUR_CLIENT_ID")
            .addHeader(clientSecretHeader, "YOUR_CLIENT_SECRET")
    }

    companion object {
        /**
         * These names are read on each addHeaders call, so reassigning them affects only later
         * requests.
         */
        @JvmField
        var clientIdHeader: String = "x-client-id"

        @JvmField
        var clientSecretHeader: String = "x-client-secret"
    }
}
