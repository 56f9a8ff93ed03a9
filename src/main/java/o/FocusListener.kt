/*
 * Forwards every focus change on the EditText to AccessibilityHelper.announceError, along with the
 * layout and context captured at construction; that method speaks the error only on focus loss.
 */
package o

import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

    class FocusListener(
        private val textInputLayout: TextInputLayout?,
        private val context: Context?,
        private val editText: EditText
    ) : View.OnFocusChangeListener {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            AccessibilityHelper.announceError(
                textInputLayout,
                context,
                editText,
                hasFocus
            )
        }
    }
