/*
 * Makes a ViewPager as tall as its tallest child instead of taking whatever height its parent
 * offers.
 */
package com.bp.mobile.bpme.rivendelllibrary.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var maxChildHeight = 0
        for (index in (0 until childCount)) {
            val child = getChildAt(index)
            // Each child is measured at the pager's width with no height limit, so it reports its
            // natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            if (child.measuredHeight > maxChildHeight) {
                maxChildHeight = child.measuredHeight
            }
        }

        // The pager's height is fixed to the tallest child, e.g. pages of 120 and 300 pixels give
        // a 300 pixel pager.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY))
    }
}
