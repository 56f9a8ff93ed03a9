/*
 * Base for the per-service holders. Its init builds one Retrofit with Gson converters and RxJava2
 * call adapters, backed by an OkHttp client that pins a certificate for host(), stops waiting for
 * reads after 60 s and runs three interceptors. Subclasses obtain their service through lookup,
 * which creates it once and caches it. write(), baseUrl() and host() are open so a subclass can
 * swap the auth interceptor or the endpoint.
 */
package o

import android.content.Context
import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

abstract class MessageCenterActivityRetrofitHolder<T> {
    /**
     * There is one cached service per holder. lookup fills it on the first call, and later calls
     * return that same object even if a different class is passed.
     */
    internal var cachedInstance: T? = null
    private val lazyFactory: Lazy<JsonConfig> = lazy {
        val config = JsonConfig()
        config.prettyPrinting = true
        config.serializeSpecialFloats = true
        config
    }
    private val pinner: CertificatePinner
    private val retrofit: Retrofit
    internal val factory: Retrofit get() = retrofit
    private val innerHolder: MockRetrofit

    init {
        // host() and baseUrl() are called during the base constructor, so subclass overrides run
        // before the subclass's own properties are initialised and must not depend on them.
        pinner = CertificatePinner.Builder().add(host(), "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=")
            .build()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val gson: Gson = lazyFactory.value.create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ApiBaseUrl.resolve(baseUrl()))
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        clientBuilder.certificatePinner(pinner)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .addInterceptor(write())
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(AdditionalRequestInterceptor())
        val okHttpClient: OkHttpClient = clientBuilder.build()
        builder.client(okHttpClient)
        retrofit = builder.build()

        // Network behavior: 40 s delay, no simulated failures.
        val behavior = NetworkBehavior.create()
        behavior.setDelay(40000L, TimeUnit.MILLISECONDS)
        behavior.setFailurePercent(0)
        val builder1 = MockRetrofit.Builder(retrofit)
        Objects.requireNonNull(behavior, "behavior == null")
        builder1.networkBehavior(behavior)
        innerHolder = builder1.build()
    }

    protected open fun write(): Interceptor {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The context comes from the shared ConfigurationReader, which is created if absent. The
        // !! throws if its provider yields null.
        val context: Context = ConfigurationReader.instance.provider.get()!!
        return ContextInterceptor(context)
    }

    protected fun lookup(serviceClass: Class<T>): T {
        if (cachedInstance == null) {
            cachedInstance = retrofit.create(serviceClass)
        }
        return cachedInstance!!
    }

    protected open fun baseUrl(): String {
        return "https://gateway.example/cep-wallet/proxy/v1/"
    }

    protected open fun host(): String {
        return "gateway.example"
    }

    companion object
}
