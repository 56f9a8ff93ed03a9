package o

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * [ClickableSpan] with clickable action and underline
 * [action] to be triggered on click
 */
class ClickSpan(private var action: () -> Unit): ClickableSpan() {

    override fun onClick(v: View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Overrides whatever underline setting super applied, so the span is always underlined.
        ds.isUnderlineText = true
    }
}
