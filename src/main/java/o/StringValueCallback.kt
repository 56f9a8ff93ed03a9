package o

import android.webkit.ValueCallback

/**
 * Serves as the callback for scripts whose result needs no handling.
 */
class StringValueCallback(
    private val onCheckoutAnalyticsFlow: ReviewFlowState
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // The script result is not used.
    }
}
