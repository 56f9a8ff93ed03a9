package o

import android.webkit.ValueCallback

class ReviewValueCallback(
    private val state: ReviewFlowState
) : ValueCallback<String?> {

    /**
     * Invoked when the value is available.
     *
     * @param value The value.
     */
    override fun onReceiveValue(value: String?) {
        val result = value
    }
}
