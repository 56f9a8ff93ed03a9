/*
 * Keeps the field's text from before each edit in a shared reference, then passes the new and
 * previous text to the selector after the edit.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

class HttpMethodTextWatcher(
	private val ref: Ref.ObjectRef<String>,
	private val text: TextInputEditText,
	private val method: HttpMethodSelector
) : TextWatcher {

	override fun onTextChanged(previous: CharSequence?, start: Int, count: Int, after: Int) = Unit

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		ref.element = s?.toString() ?: ""
	}

	override fun afterTextChanged(s: Editable?) {
		val value = s?.toString() ?: ""
		// Edits made while the field is not focused, such as programmatic text changes, are not
		// forwarded, though the previous text is still recorded.
		if (text.isFocused) method.applyText(value, ref.element)
	}
}
