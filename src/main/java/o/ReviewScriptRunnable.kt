/*
 * A Runnable that evaluates a given script string in a WebView and hands the result to a
 * ReviewValueCallback bound to the flow state.
 */
package o

import android.webkit.WebView

class ReviewScriptRunnable(
    private val state: ReviewFlowState,
    private val view: WebView,
    private val script: String
) : Runnable {
    override fun run() {
        this.view.evaluateJavascript(this.script, ReviewValueCallback(this.state))
    }
}
