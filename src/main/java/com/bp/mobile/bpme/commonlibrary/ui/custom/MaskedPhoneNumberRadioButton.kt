/*
 * A radio button that keeps a raw phone number and shows the result of maskPhoneNumber as its
 * text. Reading phoneNumber returns the unmasked value, and only text carries the masked form.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import util.maskPhoneNumber

class MaskedPhoneNumberRadioButton : RadioButton {

    var phoneNumber: CharSequence = ""
        set(value) {
            field = value
            text = field.maskPhoneNumber()
            invalidate()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
