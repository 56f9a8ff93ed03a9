/*
 * Re-exposes the generated GiftingRadioButton styleable array and its attribute indices under one
 * nested object.
 */
package o

import com.bp.mobile.bpme.uk.R

/**
 * The styleable attributes com.bp.mobile.bpme.sharepointslibrary.view.GiftingRadioButton reads.
 */
object AttrIds {
    object Styleable {
        @JvmField
        val attributes: IntArray = R.styleable.GiftingRadioButton
        /**
         * Each constant is a position in attributes, for reading the TypedArray it yields, not an
         * attribute id.
         */
        const val imageSrc: Int = R.styleable.GiftingRadioButton_imageSrc
        const val imageSrcDisabled: Int = R.styleable.GiftingRadioButton_imageSrcDisabled
        const val points: Int = R.styleable.GiftingRadioButton_points
        const val monetaryValue: Int = R.styleable.GiftingRadioButton_monetaryValue
        const val description: Int = R.styleable.GiftingRadioButton_description
    }
}
