package o

import android.webkit.ValueCallback

/**
 * Receives the result of the page's becomeActive script and records it as the flow's latest
 * status.
 */
class BecomeActiveCallback(
    private val onCheckoutAnalyticsFlow: ReviewFlowState
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        ReviewFlowState.onResult(value, onCheckoutAnalyticsFlow)
    }
}
