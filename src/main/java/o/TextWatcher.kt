package o

import android.text.Editable
import android.view.View

/**
 * Tells listener, with the edited view, each time the text of view has changed.
 */
class TextWatcher(private val view: View, private val listener: Listener) : android.text.TextWatcher {

    interface Listener {
        fun onTextChanged(view: View, text: Editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        listener.onTextChanged(view, s)
    }
}
