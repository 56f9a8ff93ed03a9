/*
 * Receives a web view script result and casts it to String?.
 */
package o

import android.webkit.ValueCallback

class RatingDialogFragment constructor(private val state: ReviewFlowState) : ValueCallback<Any> {

    override fun onReceiveValue(value: Any?) {
        value as String?
    }
}
