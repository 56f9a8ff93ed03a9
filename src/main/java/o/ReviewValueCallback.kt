package o

import android.webkit.ValueCallback

class ReviewValueCallback(
    private val state: ReviewFlowState
) : ValueCallback<Any> {

    /**
     * Invoked when the value is available.
     *
     * @param value The value.
     */
    override fun onReceiveValue(value: Any?) {
        // A non-null value that is not a String throws ClassCastException here.
        val result = value as String?
    }
}
