/*
 * Adds a bearer token from shared preferences to each request, fetching one first if none is
 * stored. intercept makes sure the "jwt_access_token" key holds a value, then proceeds. If the
 * server answers 401, it fetches a fresh token, stores it, closes the first response and sends the
 * request once more. addHeaders reads the same preference key that intercept writes.
 */
package o

import android.content.Context
import android.text.TextUtils
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ContextInterceptor(context: Context) : BaseRequestInterceptor(context) {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // An empty or missing token causes a fetch through the configured token provider before
        // the request goes out.
        val originalToken =
            PreferenceStore.read(prefs(), "jwt_access_token")
        if (TextUtils.isEmpty(originalToken)) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // blockingGet holds this interceptor's thread until the provider answers. Only a
            // non-null idToken is stored; otherwise the preference keeps its old value.
            val internalType: BPmeAccessToken? =
                ConfigurationReader.instance.tokenProvider
                    .tokenSingle(prefs()).blockingGet()
            if (internalType != null) {
                val idToken = internalType.idToken
                if (idToken != null) {
                    PreferenceStore.write(
                        prefs(),
                        "jwt_access_token",
                        idToken
                    )
                }
            }
        }
        var response: Response = proceed(chain)
        // Retry once with a refreshed token when the server answers 401.
        if (response.code == 401) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val internalType: BPmeAccessToken? =
                ConfigurationReader.instance.tokenProvider
                    .tokenSingle(prefs()).blockingGet()
            if (internalType != null) {
                val idToken = internalType.idToken
                if (idToken != null) {
                    PreferenceStore.write(
                        prefs(),
                        "jwt_access_token",
                        idToken
                    )
                }
            }
            // The first response is closed before the request is sent again so its body is
            // released. The retry happens only once, and its response is returned whatever its
            // code.
            response.close()
            response = proceed(chain)
        }

        return response
    }

    override fun addHeaders(builder: Request.Builder) {
        super.addHeaders(builder)
        val token = PreferenceStore.read(prefs(), "jwt_access_token")
        // The header value is "Bearer " followed by whatever is stored under the token key when
        // the request is built.
        builder.addHeader("Authorization", "Bearer $token")
    }

    companion object
}
