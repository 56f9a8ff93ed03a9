/*
 * When run, asks the web view's page to publish an order-exit tap, sending the result to an
 * InAppReviewCallback; exceptions are caught.
 */
package o

import android.webkit.WebView

class OrderExitPublisher constructor(private val state: ReviewFlowState, private val webView: WebView) : Runnable {

    override fun run() {
        try {
            this.webView.evaluateJavascript("javascript: preorder.publish.orderExitTapped();", InAppReviewCallback(this.state))
            this.state.statusMessage
        } catch (e: Exception) {
            this.state.statusMessage
            e.message
        }

    }
}
