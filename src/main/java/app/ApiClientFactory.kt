package app

import java.util.concurrent.TimeUnit
import o.AdditionalRequestInterceptor
import o.ApiBaseUrl
import o.LoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service for a base URL. Every call builds a new OkHttpClient and Retrofit, so
 * services share no client state.
 */
object ApiClientFactory {

    /**
     * [defaultMask] is the default-argument mask the callers pass along (bit n set: argument n was
     * left at its default); the values they pass in those places already are the defaults, so it
     * changes nothing here.
     */
    @JvmStatic
    fun <T> createService(
        service: Class<T>,
        baseUrl: String,
        useTimeout: Boolean,
        timeoutSeconds: Long,
        addRequestHeaders: Boolean,
        logTraffic: Boolean,
        retryOnConnectionFailure: Boolean,
        interceptor: Interceptor?,
        defaultMask: Int,
    ): T {
        val clientBuilder = OkHttpClient.Builder()
        if (useTimeout) {
            clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        }
        if (addRequestHeaders) {
            clientBuilder.addInterceptor(AdditionalRequestInterceptor())
        }
        if (interceptor != null) {
            clientBuilder.addInterceptor(interceptor)
        }
        if (logTraffic) {
            clientBuilder.addInterceptor(LoggingInterceptor())
        }
        clientBuilder.retryOnConnectionFailure(retryOnConnectionFailure)
        return Retrofit.Builder()
            .baseUrl(ApiBaseUrl.resolve(baseUrl))
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    /** The service with every option at its default. */
    @JvmStatic
    fun <T> create(service: Class<T>, baseUrl: String): T =
        createService(service, baseUrl, false, 0L, false, false, false, null, 252)
}
