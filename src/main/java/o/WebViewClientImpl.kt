/*
 * Ties a WebView's page lifecycle to the fragment's progress indicator. It shows the indicator
 * when a page starts and hides it when the page finishes or an error arrives. Every navigation
 * stays inside the WebView.
 */
package o

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebViewClientImpl(private val fragment: WebViewFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.showProgressWithBackground()
    }

    /**
     * This overload is called for failed subresources too, so one failed request also hides the
     * progress.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        fragment.hideProgress()
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.hideProgress()
    }

    /**
     * Both overloads return WebViewFragment.shouldOverrideUrl(), which is false, so the WebView
     * loads every URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)

        return WebViewFragment.shouldOverrideUrl()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        return WebViewFragment.shouldOverrideUrl()
    }
}
