package o

import android.webkit.WebView
import retrofit2.Response as ApiResponse

class ReviewTokenRunnable(
    private val state: ReviewFlowState,
    private val view: WebView,
    private val response: ApiResponse<*>
) : Runnable {
    override fun run() {
        // Catches every exception, including a ClassCastException when response.body() is not a
        // RatingDialogInteractionLauncher, so the posted task never throws.
        try {
            // Pass the JWT token to the WebView using the JavaScript bridge
            view.evaluateJavascript("javascript: preorder.publish.responseJwt('${(response.body() as RatingDialogInteractionLauncher).idToken}');",
                InAppReviewManagerFactory(state))
            val tag = state.tag
            (response.body() as RatingDialogInteractionLauncher).idToken
        } catch (ex: Exception) {
            val tag = state.tag
            ex.message
        }
    }
}
