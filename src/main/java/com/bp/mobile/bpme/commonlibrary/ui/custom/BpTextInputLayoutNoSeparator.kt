/*
 * Reuses the base layout's error and helper handling but supplies its own setInfoMessageView and
 * view cache. Saving and restoring the background through initialBackground works as in the base
 * class; only the foreground drawable differs, referenced by a numeric resource id. The cache map
 * here is separate from the base class's private one, and only this class's findCachedView reads
 * it.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.bp.mobile.bpme.uk.R
import androidx.core.content.ContextCompat as ContextDrawables

class BpTextInputLayoutNoSeparator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BpTextInputLayout(context, attrs, defStyleAttr) {
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun setInfoMessageView(hasError: Boolean, input: EditText?) {
        if (input == null) return
        if (hasError && initialBackground == null) {
            initialBackground = input.background
            input.background = ContextDrawables.getDrawable(input.context, R.drawable.row_with_separator_full_width)
            if (shouldChangeBackground) {
                foreground = ContextDrawables.getDrawable(
                    input.context,
                    2131100758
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

    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
