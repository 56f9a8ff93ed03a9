/*
 * Asks the page in the WebView to load the last order, handing the script result to a
 * LastOrderCallback built from the flow state.
 */
package o

import android.webkit.WebView

class LoadLastOrderRunnable(
    private val onCheckoutAnalyticsFlow: ReviewFlowState,
    private val webView: WebView
) : Runnable {
    override fun run() {
        webView.evaluateJavascript(
            "javascript: preorder.publish.loadLastOrder();",
            LastOrderCallback(onCheckoutAnalyticsFlow)
        )
    }
}
