/*
 * Gives a pager the height of its tallest child page whenever the parent does not fix that height.
 * onMeasure first runs the pager's usual measurement. It then remeasures each child at the pager's
 * width with no height limit, and finally measures again with the tallest height as an exact spec.
 */
package com.bp.mobile.bpme.commonlibrary.ui.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpecAdjusted = heightMeasureSpec
        val mode = MeasureSpec.getMode(heightSpecAdjusted)
        // When the height is not fixed, wrap it to the tallest child.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // This first pass runs the pager's normal measurement before the children are
            // remeasured below.
            super.onMeasure(widthMeasureSpec, heightSpecAdjusted)

            var maxChildHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val measuredHeight = child.measuredHeight
                if (measuredHeight > maxChildHeight) {
                    maxChildHeight = measuredHeight
                }
            }

            // Example: pages 200 and 350 pixels tall give an exact 350, and with no children the
            // height is 0.
            heightSpecAdjusted = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightSpecAdjusted)
    }
}
