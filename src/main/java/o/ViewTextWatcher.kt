package o

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Tells the listener which view's text changed, with the text as it stands after the change. The
 * view may be given as a look-up, for a watcher made before its view exists.
 */
class ViewTextWatcher(private val view: () -> View, private val listener: Listener) : TextWatcher {

    constructor(view: View, listener: Listener) : this({ view }, listener)

    interface Listener {
        fun onTextChanged(view: View, editable: Editable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        listener.onTextChanged(view(), editable)
    }
}
