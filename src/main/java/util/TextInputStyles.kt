package util

import com.bp.mobile.bpme.uk.R

/**
 * Attributes of the app's text input layouts.
 */
object TextInputStyles {
    object Styleable {
        /** The attributes BpTextInputLayout reads from its XML. */
        @JvmField
        val attrs: IntArray = R.styleable.BpTextInputLayout

        /** Layout inflated as the extra view shown with an error or helper message. */
        @JvmField
        val resourceIdAttr = R.styleable.BpTextInputLayout_additionalView

        /** Whether a message also changes the layout's foreground. */
        @JvmField
        val shouldChangeAttr = R.styleable.BpTextInputLayout_shouldChangeBackground
    }
}
