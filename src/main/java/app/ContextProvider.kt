package app

import android.content.Context
import o.ConfigurationReader

/**
 * The application context, for code that starts without one (SsoBroadcastChecker's default): the
 * one the application registered on the shared ConfigurationReader, or null before it has.
 */
object ContextProvider {
    @JvmStatic
    fun initializeSessionDataObserver(): Context? = ConfigurationReader.instance?.appInfoProvider?.getAppContext()
}
