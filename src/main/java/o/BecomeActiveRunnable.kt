/*
 * Asks the page in the WebView to become active, handing the script result to a
 * BecomeActiveCallback built from the flow state.
 */
package o

import android.webkit.WebView

class BecomeActiveRunnable(
    private val onCheckoutAnalyticsFlow: ReviewFlowState,
    private val webView: WebView
) : Runnable {
    override fun run() {
        webView.evaluateJavascript("javascript: preorder.publish.webview.becomeActive();", BecomeActiveCallback(onCheckoutAnalyticsFlow))
    }
}
