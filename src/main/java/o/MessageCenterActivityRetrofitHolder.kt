package o

import android.content.Context
import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Base for the API holders, with one Retrofit client per subclass. init calls the open host,
 * baseUrl and write methods before any subclass fields exist, so overrides must not read subclass
 * state.
 */
abstract class MessageCenterActivityRetrofitHolder<T> {
    private var cached: T? = null
    private val lazyFactory: Lazy<GsonConfig> = lazy {
        val config = GsonConfig()
        config.enabled = true
        config.write = true
        config
    }
    private val pinner: CertificatePinner
    private val retrofit: Retrofit
    private val innerHolder: GooglePlayServicesRepairableException

    init {
        // Connections to host() must present a certificate that matches this pin, or every call
        // fails.
        pinner = CertificatePinner.Builder().add(host(), "sha256/980Ionqp3wkYtN9SZVgMzuWQzJta1nfxNPwTem1X0uc=")
            .build()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .addCallAdapterFactory(ServiceCallAdapterFactory(null))
        val gson: Gson = lazyFactory.value.create()
        builder.addConverterFactory(GsonBodyConverterFactory(gson))
            .baseUrl(baseUrl())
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
        val behavior = GooglePlayServicesMissingManifestValueException.create()
        behavior.read = TimeUnit.MILLISECONDS.toMillis(40000L)
        GooglePlayServicesMissingManifestValueException.requirePercentage(
            0, "Failure percentage must be between 0 and 100."
        )
        behavior.failurePercent = 0
        val builder1 = GooglePlayServicesRepairableException.Builder(retrofit)
        Objects.requireNonNull(behavior, "behavior == null")
        builder1.behavior = behavior
        innerHolder = builder1.read()
    }

    /**
     * By default requests get a bearer token from ContextInterceptor. Subclasses may return
     * another interceptor.
     */
    protected open fun write(): Interceptor {
        if (ConfigurationReader.read == null) {
            ConfigurationReader.read = ConfigurationReader()
        }
        val context: Context = ConfigurationReader.read.contextProvider.write()
        return ContextInterceptor(context)
    }

    /**
     * Creates the service once and returns that same instance on every later call.
     */
    protected fun lookup(serviceClass: Class<T>): T {
        if (cached == null) {
            cached = retrofit.create(serviceClass)
        }
        return cached!!
    }

    protected open fun baseUrl(): String {
        return "https://gateway.example/cep-wallet/proxy/v1/"
    }

    protected open fun host(): String {
        return "gateway.example"
    }

    companion object
}
