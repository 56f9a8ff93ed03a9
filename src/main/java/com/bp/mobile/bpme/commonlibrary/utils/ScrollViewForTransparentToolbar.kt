/*
 * A NestedScrollView that, on every scroll change, reports a value from 0 to 255 to
 * onScrollProgress. The value comes from the vertical offset measured against scrollThreshold.
 */
package com.bp.mobile.bpme.commonlibrary.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ScrollViewForTransparentToolbar : NestedScrollView {
    var scrollThreshold: Int = 0
    var onScrollProgress: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Uses scrollY rather than t. Example: with threshold 200, a scrollY of 250 gives (50 ×
        // 2.55) = 127. Below 200 it gives 0, and above 300 it gives 255, so the value ramps over
        // 100 pixels.
        onScrollProgress?.invoke(
            if (scrollY > (scrollThreshold + 100)) {
                255
            } else if (scrollY < scrollThreshold) {
                0
            } else {
                ((scrollY - scrollThreshold) * 2.55).toInt()
            }
        )
        super.onScrollChanged(l, t, oldl, oldt)
    }
}
