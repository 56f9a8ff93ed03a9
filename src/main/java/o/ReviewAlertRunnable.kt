/*
 * When run, calls the page's alertButtonTapped and hands its result to a ReviewValueCallback;
 * exceptions are caught.
 */
package o

import android.webkit.WebView

class ReviewAlertRunnable constructor(private val state: ReviewFlowState, private val webView: WebView, private val text: String) : Runnable {

    override fun run() {
        try {
            val sb = StringBuilder()
            sb.append("javascript: preorder.publish.alertButtonTapped(")
            // Inserted verbatim, so text must already be a script expression, e.g. 'ok' with its
            // quotes.
            sb.append(this.text)
            sb.append(");")
            val script = sb.toString()
            val callback = ReviewValueCallback(this.state)
            this.webView.evaluateJavascript(script, callback)
        } catch (e: Exception) {
            this.state.statusMessage
            e.message
        }

    }
}
