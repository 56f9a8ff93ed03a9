/*
 * Singleton holder for the SimpleTouchImageView service. It keeps the same base URL and pinned
 * host as the base class, but replaces the first interceptor with a plain BaseRequestInterceptor,
 * so this service's requests get no Authorization header or 401 retry from ContextInterceptor.
 */
package o

import android.content.Context
import okhttp3.Interceptor

object SimpleTouchImageViewProvider : MessageCenterActivityRetrofitHolder<SimpleTouchImageView>() {
    private val lazyService: Lazy<SimpleTouchImageView> = lazy {
        lookup(SimpleTouchImageView::class.java)
    }

    @JvmStatic
    fun service(): SimpleTouchImageView {
        return lazyService.value
    }

    /**
     * Called from the base constructor. The context comes from the shared ConfigurationReader, and
     * !! throws if the provider yields null.
     */
    override fun write(): Interceptor {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val context: Context = ConfigurationReader.instance.provider.get()!!
        return BaseRequestInterceptor(context)
    }

    override fun baseUrl(): String {
        return "https://gateway.example/cep-wallet/proxy/v1/"
    }

    override fun host(): String {
        return "gateway.example"
    }
}
