package o

import android.view.View

/**
 * Focus listener for the email field once the email has been confirmed.
 */
class ValidEmailFocusListener(private val fragment: ProfileFormFragment<*>, private val originalValue: String) : View.OnFocusChangeListener {

    /**
     * Compares against the email shown when this listener was attached, not the latest text.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.onFieldFocusChanged(originalValue, hasFocus)
    }
}
