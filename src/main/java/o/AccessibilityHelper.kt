/*
 * Wires an EditText into accessibility and text-change handling. setupAccessibility installs a
 * delegate that voices the TextInputLayout error about a second after hover starts. It also
 * installs a FocusListener, which calls announceError when focus changes, so the error is spoken
 * when the field loses focus. addTextListener forwards the text to a callback after each edit.
 */
package o

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

object AccessibilityHelper {

    /**
     * A null context or layout turns off the error announcements but still installs both the
     * delegate and the focus listener.
     */
    fun setupAccessibility(editText: EditText, context: Context?, inputLayout: TextInputLayout?) {
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                // Text-changed and selection-changed events skip the default population here.
                // Hover-enter is excluded too, because the branch below populates it separately.
                if (arrayOf(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED, AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
                        .indexOf(event.eventType) < 0
                ) {
                    super.onPopulateAccessibilityEvent(host, event)
                }

                if (event.eventType == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                    super.onPopulateAccessibilityEvent(host, event)
                    // Announce the field's error shortly after hovering starts
                    inputLayout?.error?.let { error ->
                        context?.let {
                            // Handler() binds to the calling thread's looper, so the
                            // AccessibilityAnnouncer runs 1000 ms later on that thread. It uses
                            // the error text as it was at hover time.
                            Handler().postDelayed(AccessibilityAnnouncer(it, error), 1000)
                        }
                    }
                }
            }
        }

        // Replaces any focus listener the EditText already had.
        editText.onFocusChangeListener = FocusListener(inputLayout, context, editText)
    }

    fun addTextListener(editText: EditText, listenerFn: (String) -> Unit) {
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Only the after-change callback forwards text. A null Editable reaches
                    // listenerFn as the string "null", because toString is called on a nullable
                    // value.
                    listenerFn(p0.toString())
                }
            }
        )
    }

    /**
     * Speaks the error only when focus is lost and the layout has a non-null error. Context is
     * only checked for null and is not otherwise used.
     */
    fun announceError(inputLayout: TextInputLayout?, context: Context?, editText: EditText, hasFocus: Boolean) {
        if (!hasFocus) {
            inputLayout?.error?.let { error ->
                context?.let { editText.announceForAccessibility(error) }
            }
        }
    }
}
