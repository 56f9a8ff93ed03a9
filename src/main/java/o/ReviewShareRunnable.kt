/*
 * When run, asks the page for shareCodeResponse, passing the result to a ReviewValueCallback.
 */
package o

import android.webkit.WebView

class ReviewShareRunnable constructor(private val state: ReviewFlowState, private val webView: WebView) : Runnable {

    override fun run() {
        this.webView.evaluateJavascript("javascript: preorder.publish.shareCodeResponse();", ReviewValueCallback(this.state))
    }
}
