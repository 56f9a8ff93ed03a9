/*
 * When run, passes the selected card's payment account URI to the page's responsePaymentDefault,
 * creating the ConfigurationReader singleton if needed; the result goes to an InAppReviewManager
 * and exceptions are caught.
 */
package o

import android.webkit.WebView

class ReviewPublishRunnable constructor(private val state: ReviewFlowState, private val webView: WebView) : Runnable {

    override fun run() {
        try {
            val sb = StringBuilder()
            sb.append("javascript: preorder.publish.responsePaymentDefault('")
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val conversationService = ConfigurationReader.instance.accountService
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val weakReference = ConfigurationReader.instance.activityRef
            // The activity is null when the weak reference is missing or cleared; the URI sits
            // between single quotes, so the page receives a string literal.
            sb.append(conversationService.getSelectedCard(weakReference?.get()).paymentAccountURI)
            sb.append("');")
            this.webView.evaluateJavascript(sb.toString(), InAppReviewManager(this.state))
        } catch (e: Exception) {
            this.state.statusMessage
            e.message
        }

    }
}
