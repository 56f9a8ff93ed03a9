/*
 * A text input that forces any selection to collapse into a cursor at the end of the text. A null
 * Context passed to any constructor fails at the non-null assertion before the view is built.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class TextInputNoSelection : TextInputEditText {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    // Keeps the cursor pinned to the end of the text.
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let {
            // For example, with text "abc" and a tap at index 1, setSelection(3, 3) re-enters this
            // method, which now matches the length and reaches super. Null text skips the check.
            if (selStart != it.length || selEnd != it.length) {
                setSelection(it.length, it.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }
}
