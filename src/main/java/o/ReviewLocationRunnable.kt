/*
 * A Runnable that passes a latitude and longitude pair into a WebView. It evaluates a script call
 * with both values as JSON string fields and delivers the result to a StringResultCallback.
 */
package o

import android.webkit.ValueCallback
import android.webkit.WebView

class ReviewLocationRunnable(
    private val state: ReviewFlowState,
    private val view: WebView,
    private val latitude: String,
    private val longitude: String
) : Runnable {

    override fun run() {
        try {
            view.evaluateJavascript(
                "javascript: preorder.publish.responseLocation({\"latitude\":\"$latitude\",\"longitude\":\"$longitude\"});",
                StringResultCallback(state) as ValueCallback<String>
            )
        } catch (ex: Exception) {
            val tag = state.tag
            ex.message
        }
    }
}
