/*
 * Exposes the MoreItemView styleable to views. The array goes to obtainStyledAttributes, and each
 * index reads one attribute from the TypedArray that call returns.
 */
package common

import com.bp.mobile.bpme.uk.R

/**
 * The styleable attributes the settings views read.
 */
object SettingsStyleables {
    object MoreItem {
        @JvmField
        val attrs: IntArray = R.styleable.MoreItemView
        /**
         * These indices are positions in attrs, valid only on a TypedArray obtained with that
         * array.
         */
        const val text: Int = R.styleable.MoreItemView_text
        const val separatorVisible: Int = R.styleable.MoreItemView_separatorVisible
        const val endDrawable: Int = R.styleable.MoreItemView_endDrawable
        const val startDrawable: Int = R.styleable.MoreItemView_startDrawable
        const val middleDrawable: Int = R.styleable.MoreItemView_middleDrawable
    }
}
