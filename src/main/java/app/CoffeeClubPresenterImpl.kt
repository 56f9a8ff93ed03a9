/*
 * Presents a web-based club screen inside a WebView. loadCoffeeClub fetches an access token off
 * the UI thread and then gives the view a sign-in URL that carries it, with progress shown until
 * the token arrives or fails. The WebViewClient passes page start, finish and error events to the
 * view, and sends three known link targets to UriOpener instead of loading them in place. The
 * JavaScript bridge routes "bpme.navigation" messages to handleNavigation, which sets the toolbar
 * buttons. Every view call uses view?, so updates are skipped while no view is attached.
 */
package app

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavaScriptNavigation
import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptPresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import o.UriOpener
import o.ConfigurationReader as ServiceFactory

/**
 * Reuses the JavaScript bridge plumbing from JavascriptPresenterImpl and adds token-based page
 * loading and link interception.
 */
class CoffeeClubPresenterImpl (context: Context, schedulerProvider: BaseSchedulerProvider) : JavascriptPresenterImpl<CoffeeClubView>(context, schedulerProvider), CoffeeClubPresenter {

    private val simpleName = javaClass.simpleName

    /**
     * This is the bridge name that page scripts use to reach the trigger handlers.
     */
    override val javascriptName: String by lazy { "bpmeBridge" }

    /**
     * Copies the inherited triggers and adds navigation handling, so the base handlers still work;
     * an inherited entry with the same key would be replaced.
     */
    override val triggers = super.triggers.toMutableMap().apply {
        put("bpme.navigation") { handleNavigation(it) }
    }

    override fun loadCoffeeClub() {
        view?.showProgress()

        // Creates the shared service factory on first use
        if (ServiceFactory.instance == null) {
            ServiceFactory.instance = ServiceFactory()
        }
        // Adding the chain to subscription ties its lifetime to the presenter's shared
        // disposables.
        subscription.add(ServiceFactory.instance.tokenProvider.tokenSingle(context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ token ->
                    hideProgress()
                    // The token goes straight into the sid parameter with no encoding, so the
                    // token provider must return a URL-safe value.
                    view?.loadCoffeeClubUrl("https://id.company.example/secur/frontdoor.jsp?sid=" + token.accessToken + "&retURL=%2Fservices%2Foauth2%2Fauthorize%3Fresponse_type%3Dcode%26client_id%3DYOUR_CLIENT_ID%26redirect_uri%3Dhttps%3A%2F%2Fsubscriptions.loyalty.example%2Fsubscriptions%2Fsf-callback%2Fuk%26scope%3Dprofile%2520api%2520refresh_token%2520visualforce%2520openid%2520web")
                }, {
                    // Hides progress before reporting the error, so the spinner never stays up
                    // after a failed token fetch.
                    hideProgress()
                    view?.onReceivedError()
                }))
    }

    private fun hideProgress() {
        view?.hideProgress()
    }

    override val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            this@CoffeeClubPresenterImpl.view?.onPageStarted()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Android also calls this for failed sub-resources such as images, so any HTTP error
            // on the page shows the error state.
            this@CoffeeClubPresenterImpl.view?.onReceivedError()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            this@CoffeeClubPresenterImpl.view?.onReceivedError()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@CoffeeClubPresenterImpl.view?.onPageFinished()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request becomes the string "null", which matches no target, so the WebView
            // loads it as usual.
            val url = request?.url.toString()
            return when {
                // Uses a substring match, so these targets also match anywhere inside a longer
                // URL; returning true stops the WebView from loading them itself.
                url.contains("https://www.loyalty-app.example/coffee-club/") ||
                        url.contains("https://www.loyalty-app.example/terms-and-conditions") ||
                        url.contains("https://www.company.example/en_gb/united-kingdom/home/products-and-services/app/privacy-policy.html") -> {
                    openUrl(url)
                    true
                }
                else -> false
            }
        }

    }

    private fun openUrl(url: String) = UriOpener.openUri(Uri.parse(url), context)

    private fun handleNavigation(element: Any?) {
        // Parses the bridge payload through its toString() form with the inherited gson instance.
        val navigation = gson.fromJson<JavaScriptNavigation>(element.toString(), JavaScriptNavigation::class.java)
        view?.updateToolbar(navigation.backButton, navigation.closeButton)
    }

    companion object {

    }

}
