package com.bp.mobile.bpme.walletlibrary.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A text field for card data (number, expiry, security code): its text cannot be cut, copied or
 * pasted through the text menu.
 */
class BPSecureTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTextContextMenuItem(id: Int): Boolean = when (id) {
        android.R.id.cut, android.R.id.copy, android.R.id.paste, android.R.id.pasteAsPlainText -> false
        else -> super.onTextContextMenuItem(id)
    }
}
