/*
 * Opens a tapped link's URL through the configured provider, logging an analytics event for the
 * privacy statement route first.
 */
package o

import android.content.Context
import android.net.Uri

internal object OpenUrlAction : (String) -> Unit {
    override fun invoke(url: String) {
        handle(url)
    }

    fun handle(url: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val actionContext = ConfigurationReader.instance.provider?.get()

        // No provider means the tap does nothing; otherwise the provider must be a Context.
        actionContext?.let { provider ->
            val route = "privacy_statement_webview_screen"

            Analytics.track(route)

            val context = provider as Context
            Analytics.init(context)
            val uri = Uri.parse(url)
            UriOpener.openUri(uri, context)
        }
    }
}
