/*
 * Pairs each behaviour's styleable array with the index used to read its one attribute from the
 * TypedArray the array yields.
 */
package common;

import com.bp.mobile.bpme.uk.R;

/**
 * The styleable attributes the station details behaviours read from their layout.
 */
public final class StationAttrs {
    /**
     * The private constructors stop these constant holders from being instantiated.
     */
    private StationAttrs() {
    }

    public static final class Styleable {
        public static final int[] BACKDROP_BOTTOM_SHEET = R.styleable.BackdropBottomSheetBehavior;
        /**
         * This index only works on a TypedArray obtained with BACKDROP_BOTTOM_SHEET. Likewise, the
         * offset index below only works with SCROLLING_APP_BAR_LAYOUT.
         */
        public static final int BACKDROP_BOTTOM_SHEET_MARGIN = R.styleable.BackdropBottomSheetBehavior_backdropMargin;
        public static final int[] SCROLLING_APP_BAR_LAYOUT = R.styleable.ScrollingAppBarLayoutBehavior;
        public static final int SCROLLING_APP_BAR_LAYOUT_OFFSET = R.styleable.ScrollingAppBarLayoutBehavior_scrollingOffset;

        private Styleable() {
        }
    }
}
