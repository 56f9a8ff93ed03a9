/*
 * Builds a settings menu row: it inflates its own layout, fills a title, start, end and middle
 * drawables and a separator from styled XML attributes, and passes clicks on the row to a
 * callback. Two text views show the same title, one ending in an arrow and one ending in the
 * middle drawable, and the public properties change text and visibility after construction.
 */
package com.bp.mobile.bpme.settingslibrary.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bp.mobile.bpme.uk.R
import common.SettingsStyleables

class MoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked when the view with id item is clicked; while it is null a click does nothing.
     */
    var onMenuItemClick: (() -> Unit)? = null

    /**
     * Property initializers set backing fields without running setters, so no view lookup happens
     * before init inflates the layout; later assignments update both text views.
     */
    var text : String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.text_view).text = value
            findViewById<AppCompatTextView>(R.id.middle_drawable_text_view).text = value
        }

    /**
     * The XML separatorVisible value is applied straight to the view in init, not through this
     * property, so the field reads true until code assigns it.
     */
    var separatorVisible: Boolean = true
        set(value) {
            field = value
            findViewById<View>(R.id.separator).isVisible = value
        }

    var middleDrawableVisible: Boolean = true
        set(value) {
            field = value
            // Only the middle-drawable text view is toggled; the plain text view keeps its own
            // visibility.
            findViewById<AppCompatTextView>(R.id.middle_drawable_text_view).isVisible = value
        }

    init {
        LayoutInflater.from(context).inflate(2131558647, this, true)
        attrs?.let { attributes ->
            val array = context.obtainStyledAttributes(attributes,
                SettingsStyleables.MoreItem.attrs, 0, 0)
            array.apply {
                // The text attribute is read as a resource id and resolved with getText, so it
                // must reference a string resource rather than hold a literal.
                val title = this@MoreItemView.resources.getText(
                    getResourceId(
                    SettingsStyleables.MoreItem.text,
                    2131886724
                )).toString()
                val separatorVisible = getBoolean(
                    SettingsStyleables.MoreItem.separatorVisible, true)
                val arrowDrawable = getResourceId(
                    SettingsStyleables.MoreItem.endDrawable,
                    R.drawable.ic_arrow_right)
                // -1 marks an absent drawable, which becomes null so nothing is drawn in that
                // slot.
                val startDrawable = getResourceId(
                    SettingsStyleables.MoreItem.startDrawable, -1)
                val middleDrawable = getResourceId(
                    SettingsStyleables.MoreItem.middleDrawable, -1)

                findViewById<AppCompatTextView>(R.id.text_view).text = title
                findViewById<AppCompatTextView>(R.id.middle_drawable_text_view).text = title
                findViewById<AppCompatTextView>(R.id.text_view).setCompoundDrawablesWithIntrinsicBounds(
                    if (startDrawable != -1) ContextCompat.getDrawable(context,
                        startDrawable) else null,
                    null,
                    ContextCompat.getDrawable(context, arrowDrawable),
                    null)
                // The start drawable goes on the left and the middle drawable in the right slot;
                // with neither set this view shows only the title.
                findViewById<AppCompatTextView>(R.id.middle_drawable_text_view).setCompoundDrawablesWithIntrinsicBounds(
                    if (startDrawable != -1) ContextCompat.getDrawable(context,
                        startDrawable) else null,
                    null,
                    if (middleDrawable != -1) ContextCompat.getDrawable(context,
                        middleDrawable) else null,
                    null)
                findViewById<View>(R.id.separator).isVisible = separatorVisible

                recycle()
            }
        }

        findViewById<ConstraintLayout>(R.id.item).setOnClickListener {
            onMenuItemClick?.invoke()

        }
    }
}
