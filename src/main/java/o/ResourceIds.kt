/*
 * Groups attribute id arrays and integer constants under nested objects, which @JvmField and const
 * expose as static fields to Java callers. CustomActionResultReceiver holds two platform attribute
 * lists and a small 0 to 2 constant series. Attrs re-exports generated styleable arrays together
 * with the indices of their attributes.
 */
package o

import com.bp.mobile.bpme.uk.R

class ResourceIds {
    /** Attribute sets and the indices of attributes within them. */
    object CustomActionResultReceiver {
        /**
         * Order fixes the TypedArray index: name is 0, id is 1 and tag is 2.
         */
        @JvmField
        val FULL_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag // standard tags knows as "tag"
        )
        /**
         * Drops id, so tag moves to index 1 here.
         */
        @JvmField
        val PARTIAL_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tag)

        const val NONE = 0
        const val SIMPLE = 1
        const val DOUBLE = 2

        /**
         * Aliases only, so DEFAULT equals 0 and SINGLE equals 1.
         */
        const val DEFAULT = NONE
        const val SINGLE = SIMPLE
    }

    /** Styleable arrays of the commonlibrary widgets and the indices of the attributes they read. */
    object Attrs {
        /**
         * Each index below is valid only with the array declared just above it, e.g.
         * UNDERLINE_COLOR with UNDERLINE_TEXT_VIEW.
         */
        @JvmField val UNDERLINE_TEXT_VIEW: IntArray = R.styleable.UnderlineTextView
        @JvmField val UNDERLINE_OFFSET = R.styleable.UnderlineTextView_underlineOffset
        @JvmField val UNDERLINE_HEIGHT = R.styleable.UnderlineTextView_underlineHeight
        @JvmField val UNDERLINE_COLOR = R.styleable.UnderlineTextView_underlineColor

        @JvmField val DETAILS_RAW_WITH_SWITCH: IntArray = R.styleable.DetailsRawWithSwitch
        @JvmField val TEXT = R.styleable.DetailsRawWithSwitch_text
        @JvmField val CHECKED = R.styleable.DetailsRawWithSwitch_checked
        @JvmField val ICON = R.styleable.DetailsRawWithSwitch_icon
        @JvmField val TEXT_APPEARANCE = R.styleable.DetailsRawWithSwitch_textAppearance

        @JvmField val VIEW_WITH_POPUP_MENU: IntArray = R.styleable.ViewWithPopupMenu
        @JvmField val HINT = R.styleable.ViewWithPopupMenu_hint
        @JvmField val MENU = R.styleable.ViewWithPopupMenu_menu
        @JvmField val ENTRIES = R.styleable.ViewWithPopupMenu_entries
    }
}
