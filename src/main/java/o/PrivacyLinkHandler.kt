/*
 * Handles a tapped link for the add-card fragment: it records a privacy-statement screen view in
 * analytics, then opens the URL through UriOpener using the host fragment's context.
 */
package o

import android.net.Uri

internal class PrivacyLinkHandler<P : AddCardPresenter>(private val host: AddCardBaseFragment<P>) : (String) -> Unit {
    override fun invoke(url: String) {
        openLink(url)
    }

    fun openLink(url: String) {
        AnalyticsTracker.setScreenName("privacy_statement_webview_screen")
        AnalyticsTracker.logScreenView(host.requireContext())
        UriOpener.openUri(Uri.parse(url), host.requireContext())
    }
}
