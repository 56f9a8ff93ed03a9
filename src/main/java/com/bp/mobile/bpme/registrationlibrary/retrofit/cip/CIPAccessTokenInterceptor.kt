/*
 * Adds client credentials and a bearer token to each request passing through OkHttp, and keeps the
 * token in PreferenceStore under "jwt_access_token". Before the first attempt it fetches a token
 * from the current FRUser if none is stored. If the server answers 401, it fetches a token again,
 * closes that first response and sends the request once more. Each fetch blocks the calling thread
 * on a latch until the asynchronous FRUser callback reports success or failure.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.cip

import android.content.Context

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch

import o.PreferenceStore

import okhttp3.Interceptor
import okhttp3.Response

import org.forgerock.android.auth.AccessToken
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser

class CIPAccessTokenInterceptor(val context: Context) : Interceptor {

    private val TAG = "CIPAccessTokenInterceptor"

    /**
     * Header names added to each outgoing request by proceedWithRequest.
     */
    val HEADER_CLIENT_ID = "client_id"
    val HEADER_CLIENT_SECRET = "client_secret"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Runs before the first attempt so that an empty store is filled before the Authorization
        // header is built.
        generateCIPTokenIfNeeded()
        var response: Response = proceedWithRequest(chain)

        // Only one retry is made, and the second response is returned whatever its status code.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            //Multiple thread cases?
            refreshToken()
            // The unauthorized response is closed to release its body before the chain is asked to
            // proceed a second time.
            response.close()
            response = proceedWithRequest(chain)
        } else {
            response.networkResponse?.request?.url
        }

        return response
    }

    private fun generateCIPTokenIfNeeded() {

        val accessToken = PreferenceStore.read(context, "jwt_access_token")

        // An empty stored value counts as having no token.
        if (accessToken.isEmpty()) {
            refreshToken()
        }

    }

    private fun refreshToken() {

        // With no current user nothing is fetched, so the stored value stays as it was.
        FRUser.getCurrentUser()?.let {
            // The latch turns the callback-based getAccessToken into a blocking call, and each
            // callback counts it down once.
            val latch = CountDownLatch(1)
            val tokenCallback = object : FRListener<AccessToken> {
                override fun onException(e: Exception) {
                    // A failed refresh is ignored; the request goes on with the stored token
                    latch.countDown()
                }

                override fun onSuccess(result: AccessToken) {
                    // Only a successful fetch replaces the stored token, which proceedWithRequest
                    // reads again each time it builds a request.
                    PreferenceStore.write(context, "jwt_access_token", result.value)
                    latch.countDown()
                }

            }

            it.getAccessToken(tokenCallback)
            latch.await()

        }
    }

    @Throws(IOException::class)
    private fun proceedWithRequest(chain: Interceptor.Chain) : Response {
        // Each call starts from the chain's original request, so the retry does not carry the
        // headers added on the first attempt.
        val builder = chain.request().newBuilder().apply {
            addHeader(HEADER_CLIENT_ID, "YOUR_CIP_CLIENT_ID")
            addHeader(HEADER_CLIENT_SECRET, "YOUR_CIP_CLIENT_SECRET")
            addHeader("Authorization", "Bearer " + PreferenceStore.read(context, "jwt_access_token"))
        }
        return chain.proceed(builder.build())
    }
}
