package o

import android.webkit.ValueCallback

/**
 * Receives the result of the pre-order page's loadLastOrder script; the page publishes the order
 * itself, so the script's return value is not used.
 */
class LastOrderCallback(
    private val state: ReviewFlowState
) : ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
    }
}
