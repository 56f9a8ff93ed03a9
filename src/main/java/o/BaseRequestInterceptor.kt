package o

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Base of the app's request interceptors. Each proceed rebuilds the outgoing request and lets
 * addHeaders add to it, so a retry carries headers read at that moment (for example a token just
 * stored). On its own it adds nothing and passes the request on.
 */
open class BaseRequestInterceptor(private val context: Context) : Interceptor {

    /** The context whose preferences the subclasses read and write. */
    fun prefs(): Context = context

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = proceed(chain)

    /** Sends the chain's request with the headers from addHeaders. */
    @Throws(IOException::class)
    fun proceed(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        addHeaders(builder)
        return chain.proceed(builder.build())
    }

    /** Adds headers to the request being built; the base adds none. */
    open fun addHeaders(builder: Request.Builder) {
    }
}
