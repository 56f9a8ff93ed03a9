/*
 * Passes each request on unchanged. When the response status is outside 200–202, it reports the
 * code, the method and the URL, together with the current session id, to a shared error reporter.
 * Exceptions thrown while reporting are caught, so they do not stop the response from being
 * returned.
 */
package o

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Reports every response whose status is not 200, 201 or 202.
class LoggingInterceptor : Interceptor {
    private val read = "ResponseInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        try {
            // For example, a 204 or a 404 is reported. Only 200, 201 and 202 are not.
            if (200 != response.code && 201 != response.code && 202 != response.code) {
                if (EnjoymentDialogInteraction.instance == null) {
                    EnjoymentDialogInteraction.instance = EnjoymentDialogInteraction()
                }
                val reporter = EnjoymentDialogInteraction.instance
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                reporter.logError(
                    ConfigurationReader.instance.session.getSessionId(),
                    "" + response.code,
                    request.method.toString() + " " + request.url
                )
            }
        } catch (e: Exception) {
            e.message
        }

        return response
    }
}
