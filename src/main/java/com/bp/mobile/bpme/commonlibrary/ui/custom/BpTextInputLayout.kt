/*
 * Extends the material text field so that showing an error or helper message also restyles the
 * inner EditText. Both setError and setHelperText pad the message view, then pass each EditText
 * child of the first child container to setInfoMessageView. That method swaps the field's
 * background for a separator drawable and, unless the attribute turned it off, sets a foreground
 * on the layout. An optional extra view, inflated from a layout attribute at construction, is
 * attached only while helper text is shown.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat as ContextDrawables
import util.TextInputStyles

open class BpTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    // Original background of the EditText, kept while an error or helper message is shown
    var initialBackground: Drawable? = null
    /**
     * Read from the styleable attributes in init and true by default; when false,
     * setInfoMessageView swaps only the EditText background and leaves the layout's foreground
     * alone.
     */
    var shouldChangeBackground = true
    /**
     * Inflated without a parent in init when the attribute names a layout; setHelperText adds it
     * as the last child while helper text is present and removes it otherwise.
     */
    var additionalView: View? = null
    /**
     * Start padding for the error text, returned by errorPadding; it is zero here, and subclasses
     * override it to move the error text sideways.
     */
    protected open val prefixWidth: Int = 0

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, TextInputStyles.Styleable.attrs)
        val res = attributes.getResourceId(
            TextInputStyles.Styleable.resourceIdAttr,
            0
        )
        shouldChangeBackground =
            attributes.getBoolean(TextInputStyles.Styleable.shouldChangeAttr, true)
        if (res != 0) {
            val inflater = LayoutInflater.from(context)
            additionalView = inflater.inflate(res, null)
        }
        attributes.recycle()
    }

    protected open fun errorPadding(): Int {
        return prefixWidth
    }

    override fun setError(error: CharSequence?) {
        // Equal text skips all restyling, so repeated calls with the same message do not re-pad
        // the view or re-apply drawables.
        if (getError() == error) {
            return
        }
        super.setError(error)
        val hasError = error != null
        val container = getChildAt(0)
        val containerViewGroup: ViewGroup? = container as? ViewGroup
        val errorTextView: TextView? = findViewById(R.id.textinput_error)
        if (errorTextView != null) {
            // Top and bottom padding of 4 and 8 dp are converted with the system display density
            // and truncated to whole pixels, so density 2.625 gives 10 and 21 px.
            errorTextView.setPadding(errorPadding(), (4 * Resources.getSystem().displayMetrics.density).toInt(), 0, (8 * Resources.getSystem().displayMetrics.density).toInt())
        }
        // The EditText is looked for only among the direct children of the first child; if that
        // child is not a ViewGroup, no styling changes.
        if (containerViewGroup == null) return

        for (i in 0 until containerViewGroup.childCount) {
            val child = containerViewGroup.getChildAt(i)
            if (child is EditText) {
                val input: EditText = child
                input.isActivated = hasError
                setInfoMessageView(hasError, input)
                setErrorIconDrawable(if (hasError) ContextDrawables.getDrawable(input.context, com.bp.mobile.bpme.uk.R.drawable.ic_textfield_error) else null)
            }
        }
    }

    override fun setHelperText(helperText: CharSequence?) {
        if (getHelperText() == helperText) {
            return
        }
        super.setHelperText(helperText)
        val container = getChildAt(0)
        val containerViewGroup: ViewGroup? = container as? ViewGroup
        val helperTextView: TextView? = findViewById(R.id.textinput_helper_text)
        if (helperTextView != null) {
            helperTextView.setPadding(0, (4 * Resources.getSystem().displayMetrics.density).toInt(), 0, (8 * Resources.getSystem().displayMetrics.density).toInt())
        }
        if (containerViewGroup == null) return

        // True for any non-null helper text, even empty text, and it drives the same background
        // swap as an error.
        val helperClear = helperText != null
        for (i in 0 until containerViewGroup.childCount) {
            val child = containerViewGroup.getChildAt(i)
            if (child is EditText) {
                val input: EditText = child
                setInfoMessageView(helperClear, input)
            }
        }

        if (helperClear) {
            // Removing before adding keeps the extra view from being attached twice when helper
            // text changes from one non-null value to another.
            removeView(additionalView)
            additionalView?.let { addView(it) }
        } else {
            removeView(additionalView)
        }
    }

    /**
     * initialBackground also works as the flag that the message styling is applied. It is set only
     * when turning the styling on and cleared only when turning it off, so repeated calls with the
     * same flag do nothing. Error and helper text share it, so a false call from either one
     * restores the original background.
     */
    open fun setInfoMessageView(hasError: Boolean, input: EditText?) {
        if (input == null) return
        if (hasError && initialBackground == null) {
            initialBackground = input.background
            input.background = ContextDrawables.getDrawable(input.context, com.bp.mobile.bpme.uk.R.drawable.row_with_separator_full_width)
            if (shouldChangeBackground) {
                foreground = ContextDrawables.getDrawable(
                    input.context,
                    com.bp.mobile.bpme.uk.R.drawable.row_with_separator_full_transparent
                )
            }
        } else if (!hasError && initialBackground != null) {
            input.background = initialBackground
            if (shouldChangeBackground) {
                foreground = null
            }
            initialBackground = null
        }
    }

    /**
     * Caches the first non-null findViewById result for each id; an id not found is searched again
     * on the next call.
     */
    open fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
