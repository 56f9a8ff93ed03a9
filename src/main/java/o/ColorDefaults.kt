/*
 * Holds shared style defaults: the OutlineVariant value and a 1 dp scale from Dimensions.
 */
package o

import o.AppCompatTextView

object ColorDefaults {

    private val defaultOutlineVariant = AppCompatTextView.OutlineVariant

    @JvmStatic
    val outlineVariant: AppCompatTextView
        get() = defaultOutlineVariant

    @JvmStatic
    val scale = Dimensions.dp(1f)

}
