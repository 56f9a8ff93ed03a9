/*
 * Builds a list row with an icon, title, subtitle, message, spinner and separator, and lets
 * callers change each part through properties. Init reads the XML attributes once and hides each
 * text view whose resource is missing. After that, the text setters go through bindText, which
 * shows a view only when its text is non-empty. The text properties keep their own backing
 * strings, so the getters return the last value set in code, not the text init loaded from
 * resources. findCachedView remembers each child after its first lookup.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bp.mobile.bpme.uk.R

class CustomRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy id-to-view memo used by findCachedView.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var titleValue = ""
    private var subTitleValue = ""
    private var messageValue = ""
    /**
     * Kept in step only through dividerVisibility. Init sets the separator view directly and
     * leaves this true.
     */
    private var dividerShown = true

    /**
     * Only shows or hides the spinner. Clickability and the other views are untouched.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            (findCachedView(R.id.loading_indicator) as ProgressBar).visibility =
                if (loading) View.VISIBLE else View.GONE
        }

    /**
     * The initial value is not pushed to the ImageView. Only assigning this property loads a
     * drawable into row_icon.
     */
    var imageDrawable: Int = R.drawable.ic_pay_with_point
        set(value) {
            field = value
            (findCachedView(R.id.row_icon) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(context, field)
            )
            invalidate()
        }

    var title: String
        get() = titleValue
        set(value) {
            titleValue = value
            (findCachedView(R.id.row_title) as TextView).let {
                bindText(it, titleValue)
            }
        }

    var subTitle: String?
        get() = subTitleValue
        set(value) {
            // A null subtitle hides the view and clears the stored value.
            subTitleValue = value ?: ""
            (findCachedView(R.id.row_subtitle) as TextView).let {
                // The view gets the raw value, so null and "" both hide it through bindText, while
                // the getter reports "" for either.
                bindText(it, value)
            }
        }

    var message: String
        get() = messageValue
        set(value) {
            messageValue = value
            (findCachedView(R.id.row_message) as TextView).let {
                // Passes the getter, which at this point returns the value just stored.
                bindText(it, message)
            }
        }

    var dividerVisibility: Boolean
        get() = dividerShown
        set(value) {
            // Updates the backing flag first so the getter matches the view.
            dividerShown = value
            (findCachedView(R.id.message_separator) as View).let {
                it.visibility = if (dividerShown) View.VISIBLE else View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_row_item, this, true)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomRowItem,
                0,
                0
            )

            val iconRes = ta.getResourceId(
                R.styleable.CustomRowItem_icon_drawable,
                -1
            )
            val titleRes = ta.getResourceId(
                R.styleable.CustomRowItem_title_text,
                -1
            )
            val subTitleRes = ta.getResourceId(
                R.styleable.CustomRowItem_subtitle_text,
                -1
            )
            val messageRes = ta.getResourceId(
                R.styleable.CustomRowItem_message_text,
                -1
            )
            // This local shadows the property, so the branch below only sets the spinner's
            // visibility and the loading field stays false.
            val loading = ta.getBoolean(
                R.styleable.CustomRowItem_row_loading,
                false
            )
            // Read as whole pixels, with 0 when the attribute is absent.
            val imagePaddingTop = ta.getDimensionPixelSize(
                R.styleable.CustomRowItem_icon_padding_top,
                0
            )
            val imagePaddingStart = ta.getDimensionPixelSize(
                R.styleable.CustomRowItem_icon_padding_start,
                0
            )
            val isHideSeparator = ta.getBoolean(
                R.styleable.CustomRowItem_hide_separator,
                true
            )

            // A missing icon_drawable leaves whatever image the layout declares for row_icon.
            if (iconRes != -1) {
                (findCachedView(R.id.row_icon) as ImageView)
                    .setImageDrawable(ContextCompat.getDrawable(context, iconRes))
            }

            // Only start and top come from attributes. When either is non-zero, end and bottom
            // padding are reset to 0.
            if (imagePaddingStart != 0 || imagePaddingTop != 0) {
                (findCachedView(R.id.row_icon) as ImageView)
                    .setPadding(imagePaddingStart, imagePaddingTop, 0, 0)
            }

            // A missing resource hides the view. A present one shows text from getText, which
            // keeps styled spans, while titleValue stays "".
            if (titleRes == -1) {
                (findCachedView(R.id.row_title) as TextView).let {
                    it.visibility = View.GONE
                }
            } else {
                (findCachedView(R.id.row_title) as TextView).let {
                    it.text = resources.getText(titleRes)
                }
            }

            if (subTitleRes == -1) {
                (findCachedView(R.id.row_subtitle) as TextView).let {
                    it.visibility = View.GONE
                }
            } else {
                (findCachedView(R.id.row_subtitle) as TextView).let {
                    it.text = resources.getText(subTitleRes)
                }
            }

            if (messageRes == -1) {
                (findCachedView(R.id.row_message) as TextView).let {
                    it.visibility = View.GONE
                }
            } else {
                (findCachedView(R.id.row_message) as TextView).let {
                    it.text = resources.getText(messageRes)
                }
            }

            if (loading) {
                (findCachedView(R.id.loading_indicator) as ProgressBar).let {
                    it.visibility = View.VISIBLE
                }
            } else {
                (findCachedView(R.id.loading_indicator) as ProgressBar).let {
                    it.visibility = View.GONE
                }
            }

            (findCachedView(R.id.message_separator) as View).let {
                it.visibility = if (isHideSeparator) View.VISIBLE else View.GONE
            }

            ta.recycle()
        }
    }

    /**
     * Sets the text, then picks the visibility. For example, null or "" gives GONE and "Card"
     * gives VISIBLE. invalidate then requests a redraw of the row.
     */
    private fun bindText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        invalidate()
    }

    /**
     * Same lookup-and-remember scheme as the getters above rely on, so every id passed must exist
     * in custom_row_item.
     */
    private fun findCachedView(id: Int): View {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        } as View
    }
}
