package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Tells its listener, with the field it watches, each time that field's text has changed.
 */
class TextCardWatcher(private val view: View, private val listener: Listener) : TextWatcher {

    interface Listener {
        fun onTextChanged(v: View, s: Editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        listener.onTextChanged(view, s)
    }
}
