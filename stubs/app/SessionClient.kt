package app

import android.content.Context
import o.ConfigurationSerializer
import o.NavigationOption

/**
 * Stand-in for the location-updates library the app bundles under this name (no registry serves
 * it): a client built from a context, and a request that starts or stops location updates through
 * a provider (ConversationCallback). Only the members its callers call (BaseHomeDataProvider;
 * o.BaseProvider, o.MatcherExists, o.BaseFuelStationInteractor and o.PreorderFragment, which name it otherwise in the
 * first commit).
 */
class SessionClient(val appContext: Context, val settings: Any?, flags: Int) {

    companion object {
        private val PROVIDERS = java.util.WeakHashMap<Context, ConversationCallback>()
    }

    class Builder(context: Context) {
        @JvmField
        val appContext: Context = context.applicationContext ?: context

        /** The library's logging setting; the stand-in logs nothing. */
        @JvmField
        val settings: Any? = null
    }

    /** One location request: the provider that gives the fixes, how often, and whether one fix is enough. */
    class Request(client: SessionClient, provider: ConversationCallback) {
        /** The provider of this client's context: the first one given for it, so a later request can stop it. */
        @JvmField
        val session: ConversationCallback = synchronized(PROVIDERS) { PROVIDERS.getOrPut(client.appContext) { provider } }

        @JvmField
        var listener: NavigationOption? = null

        /** True asks for one fix only. */
        @JvmField
        var forceRefresh: Boolean = false

        init {
            session.init(client.appContext)
        }

        fun execute(locationListener: ConfigurationSerializer) {
            session.start(locationListener, listener, forceRefresh)
        }
    }
}
